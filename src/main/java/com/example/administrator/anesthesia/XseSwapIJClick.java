package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows imageTwo in place of imageOne; XseSwapJIClick swaps them back.
 */
class XseSwapIJClick implements View.OnClickListener{

    final xse owner;

    XseSwapIJClick(xse view)
    {
        this.owner=view;
    }
    @Override
    public void onClick(View view) {
        owner.imageOne.setVisibility(View.GONE);
        owner.imageTwo.setVisibility(View.VISIBLE);
    }
}
