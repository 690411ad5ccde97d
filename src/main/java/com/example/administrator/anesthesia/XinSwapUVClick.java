package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photo4 in place of photo3; XinSwapVUClick swaps them back.
 */
class XinSwapUVClick implements View.OnClickListener{

    final xin owner;

    XinSwapUVClick(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photo3.setVisibility(View.GONE);
        owner.photo4.setVisibility(View.VISIBLE);
    }
}
