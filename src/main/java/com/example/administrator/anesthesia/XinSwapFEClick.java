package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photoE in place of photoF; XinSwapEFClick swaps them back.
 */
class XinSwapFEClick implements View.OnClickListener{

    final xin owner;

    XinSwapFEClick(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photoF.setVisibility(View.GONE);
        owner.photoE.setVisibility(View.VISIBLE);
    }
}
