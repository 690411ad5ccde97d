package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photoView2 in place of photoView1; Img2ClickListener swaps them back.
 */
class Img1ClickListener implements View.OnClickListener{

    final shen owner;

    Img1ClickListener(shen view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photoView1.setVisibility(View.GONE);
        owner.photoView2.setVisibility(View.VISIBLE);
    }
}
