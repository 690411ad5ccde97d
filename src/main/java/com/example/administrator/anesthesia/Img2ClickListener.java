package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photoView1 in place of photoView2; Img1ClickListener swaps them back.
 */
class Img2ClickListener implements View.OnClickListener{

    final shen owner;

    Img2ClickListener(shen view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photoView2.setVisibility(View.GONE);
        owner.photoView1.setVisibility(View.VISIBLE);
    }
}
