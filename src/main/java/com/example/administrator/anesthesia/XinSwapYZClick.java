package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photo8 in place of photo7; XinSwapZYClick swaps them back.
 */
class XinSwapYZClick implements View.OnClickListener{

    final xin owner;

    XinSwapYZClick(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photo7.setVisibility(View.GONE);
        owner.photo8.setVisibility(View.VISIBLE);
    }
}
