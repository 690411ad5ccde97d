package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photo9 in place of photo10; XinSwapABClick swaps them back.
 */
class XinSwapBAClick implements View.OnClickListener{

    final xin owner;

    XinSwapBAClick(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photo10.setVisibility(View.GONE);
        owner.photo9.setVisibility(View.VISIBLE);
    }
}
