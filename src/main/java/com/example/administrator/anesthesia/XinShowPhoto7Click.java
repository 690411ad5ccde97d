/*
 * On click, photo8 goes GONE and photo7 VISIBLE, both taken from xin at that moment rather than
 * stored in the listener.
 */
package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photo7 in place of photo8; XinShowPhoto8Click swaps them back.
 */
class XinShowPhoto7Click implements View.OnClickListener{

    final xin owner;

    XinShowPhoto7Click(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photo8.setVisibility(View.GONE);
        owner.photo7.setVisibility(View.VISIBLE);
    }
}
