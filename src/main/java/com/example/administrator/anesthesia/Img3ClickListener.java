package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photoView4 in place of photoView3; Img4ClickListener swaps them back.
 */
class Img3ClickListener implements View.OnClickListener{

    final shen owner;

    Img3ClickListener(shen view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photoView3.setVisibility(View.GONE);
        owner.photoView4.setVisibility(View.VISIBLE);
    }
}
