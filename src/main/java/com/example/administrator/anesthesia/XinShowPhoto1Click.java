/*
 * Hides photo2 before showing photo1, reading both fields from xin when clicked; a field still
 * null at that moment throws NullPointerException.
 */
package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photo1 in place of photo2; XinShowPhoto2Click swaps them back.
 */
class XinShowPhoto1Click implements View.OnClickListener {

    final xin owner;

    XinShowPhoto1Click(xin view) {
        this.owner = view;
    }

    @Override
    public void onClick(View view) {
        owner.photo2.setVisibility(View.GONE);
        owner.photo1.setVisibility(View.VISIBLE);
    }
}
