package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photoD in place of photoC; XinSwapDCClick swaps them back.
 */
class XinSwapCDClick implements View.OnClickListener{

    final xin owner;

    XinSwapCDClick(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photoC.setVisibility(View.GONE);
        owner.photoD.setVisibility(View.VISIBLE);
    }
}
