/*
 * Fetches photo10 and photo9 from xin on each click, making the former GONE and the latter
 * VISIBLE; the views are never cached here.
 */
package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photo9 in place of photo10; XinShowPhoto10Click swaps them back.
 */
class XinShowPhoto9Click implements View.OnClickListener{

    final xin owner;

    XinShowPhoto9Click(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photo10.setVisibility(View.GONE);
        owner.photo9.setVisibility(View.VISIBLE);
    }
}
