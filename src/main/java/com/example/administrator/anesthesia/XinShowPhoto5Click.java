/*
 * Reads xin's photo6 and photo5 at click time, hiding the first and showing the second; clicking
 * while photo5 already shows leaves it as is.
 */
package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photo5 in place of photo6; XinShowPhoto6Click swaps them back.
 */
class XinShowPhoto5Click implements View.OnClickListener{

    final xin owner;

    XinShowPhoto5Click(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photo6.setVisibility(View.GONE);
        owner.photo5.setVisibility(View.VISIBLE);
    }
}
