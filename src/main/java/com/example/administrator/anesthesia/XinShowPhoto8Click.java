/*
 * Hides photo7 and reveals photo8 through the owner xin, dereferencing both fields when clicked,
 * so they must be set by then.
 */
package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photo8 in place of photo7; XinShowPhoto7Click swaps them back.
 */
class XinShowPhoto8Click implements View.OnClickListener{

    final xin owner;

    XinShowPhoto8Click(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photo7.setVisibility(View.GONE);
        owner.photo8.setVisibility(View.VISIBLE);
    }
}
