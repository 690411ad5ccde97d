/*
 * Clicking sets photo3 to GONE and photo4 to VISIBLE on the owning xin; the fields are read per
 * click, not captured at construction.
 */
package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photo4 in place of photo3; XinShowPhoto3Click swaps them back.
 */
class XinShowPhoto4Click implements View.OnClickListener{

    final xin owner;

    XinShowPhoto4Click(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photo3.setVisibility(View.GONE);
        owner.photo4.setVisibility(View.VISIBLE);
    }
}
