/*
 * Each click reads photo1 and photo2 from the xin screen afresh, making photo1 GONE and photo2
 * VISIBLE; repeated clicks change nothing further.
 */
package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photo2 in place of photo1; XinShowPhoto1Click swaps them back.
 */
class XinShowPhoto2Click implements View.OnClickListener{

    final xin owner;

    XinShowPhoto2Click(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photo1.setVisibility(View.GONE);
        owner.photo2.setVisibility(View.VISIBLE);
    }
}
