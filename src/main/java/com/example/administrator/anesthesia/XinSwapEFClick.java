package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photoF in place of photoE; XinSwapFEClick swaps them back.
 */
class XinSwapEFClick implements View.OnClickListener{

    final xin owner;

    XinSwapEFClick(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photoE.setVisibility(View.GONE);
        owner.photoF.setVisibility(View.VISIBLE);
    }
}
