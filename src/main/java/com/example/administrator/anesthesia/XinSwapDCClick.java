package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photoC in place of photoD; XinSwapCDClick swaps them back.
 */
class XinSwapDCClick implements View.OnClickListener {

    final xin owner;

    XinSwapDCClick(xin view) {
        this.owner = view;
    }

    @Override
    public void onClick(View view) {
        owner.photoD.setVisibility(View.GONE);
        owner.photoC.setVisibility(View.VISIBLE);
    }
}
