package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photo7 in place of photo8; XinSwapYZClick swaps them back.
 */
class XinSwapZYClick implements View.OnClickListener{

    final xin owner;

    XinSwapZYClick(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photo8.setVisibility(View.GONE);
        owner.photo7.setVisibility(View.VISIBLE);
    }
}
