package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photo5 in place of photo6; XinSwapWXClick swaps them back.
 */
class XinSwapXWClick implements View.OnClickListener{

    final xin owner;

    XinSwapXWClick(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photo6.setVisibility(View.GONE);
        owner.photo5.setVisibility(View.VISIBLE);
    }
}
