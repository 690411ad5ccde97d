/*
 * Looks up photo9 and photo10 on xin at each click instead of keeping the views, so they may be
 * assigned after this listener is built.
 */
package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photo10 in place of photo9; XinShowPhoto9Click swaps them back.
 */
class XinShowPhoto10Click implements View.OnClickListener{

    final xin owner;

    XinShowPhoto10Click(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photo9.setVisibility(View.GONE);
        owner.photo10.setVisibility(View.VISIBLE);
    }
}
