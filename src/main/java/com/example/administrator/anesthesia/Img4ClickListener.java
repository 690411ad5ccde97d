package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photoView3 in place of photoView4; Img3ClickListener swaps them back.
 */
class Img4ClickListener implements View.OnClickListener{

    final shen owner;

    Img4ClickListener(shen view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photoView4.setVisibility(View.GONE);
        owner.photoView3.setVisibility(View.VISIBLE);
    }
}
