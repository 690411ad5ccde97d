package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows imageOne in place of imageTwo; XseSwapIJClick swaps them back.
 */
class XseSwapJIClick implements View.OnClickListener {

    final xse owner;

    XseSwapJIClick(xse view) {
        this.owner = view;
    }

    @Override
    public void onClick(View view) {
        owner.imageTwo.setVisibility(View.GONE);
        owner.imageOne.setVisibility(View.VISIBLE);
    }
}
