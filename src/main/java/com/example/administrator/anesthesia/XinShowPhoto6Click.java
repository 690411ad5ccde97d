/*
 * Keeps only the xin owner and fetches photo5 and photo6 on every click, hiding photo5 first; a
 * field still null at click time throws.
 */
package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photo6 in place of photo5; XinShowPhoto5Click swaps them back.
 */
class XinShowPhoto6Click implements View.OnClickListener {

    final xin owner;

    XinShowPhoto6Click(xin view) {
        this.owner = view;
    }

    @Override
    public void onClick(View view) {
        owner.photo5.setVisibility(View.GONE);
        owner.photo6.setVisibility(View.VISIBLE);
    }
}
