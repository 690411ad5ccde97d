package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photo6 in place of photo5; XinSwapXWClick swaps them back.
 */
class XinSwapWXClick implements View.OnClickListener {

    final xin owner;

    XinSwapWXClick(xin view) {
        this.owner = view;
    }

    @Override
    public void onClick(View view) {
        owner.photo5.setVisibility(View.GONE);
        owner.photo6.setVisibility(View.VISIBLE);
    }
}
