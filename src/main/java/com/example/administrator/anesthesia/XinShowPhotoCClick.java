/*
 * Sets photoD to GONE and then photoC to VISIBLE, reading both from xin during the click, so they
 * must be non-null by then.
 */
package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photoC in place of photoD; XinShowPhotoDClick swaps them back.
 */
class XinShowPhotoCClick implements View.OnClickListener {

    final xin owner;

    XinShowPhotoCClick(xin view) {
        this.owner = view;
    }

    @Override
    public void onClick(View view) {
        owner.photoD.setVisibility(View.GONE);
        owner.photoC.setVisibility(View.VISIBLE);
    }
}
