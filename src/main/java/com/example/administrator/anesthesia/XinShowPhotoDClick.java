/*
 * Holds just the xin owner; each click looks up photoC to hide it and photoD to show it, with no
 * visible change if photoD already shows.
 */
package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photoD in place of photoC; XinShowPhotoCClick swaps them back.
 */
class XinShowPhotoDClick implements View.OnClickListener{

    final xin owner;

    XinShowPhotoDClick(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photoC.setVisibility(View.GONE);
        owner.photoD.setVisibility(View.VISIBLE);
    }
}
