package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows the first image of a pair in place of the second; FirstImageClickListener swaps them back.
 */
class SecondImageClickListener implements View.OnClickListener {
    final View hidden;
    final View shown;

    SecondImageClickListener(ning owner) {
        this(owner.img4, owner.img3);
    }

    SecondImageClickListener(sx owner) {
        this(owner.image2View, owner.image1View);
    }

    private SecondImageClickListener(View hidden, View shown) {
        this.hidden = hidden;
        this.shown = shown;
    }

    @Override
    public void onClick(View view) {
        hidden.setVisibility(View.GONE);
        shown.setVisibility(View.VISIBLE);
    }
}
