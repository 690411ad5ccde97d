package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photo2 in place of photo1; XinSwapTSClick swaps them back.
 */
class XinSwapSTClick implements View.OnClickListener{

    final xin owner;

    XinSwapSTClick(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photo1.setVisibility(View.GONE);
        owner.photo2.setVisibility(View.VISIBLE);
    }
}
