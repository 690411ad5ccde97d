/*
 * Makes photo4 GONE and then photo3 VISIBLE, fetching both from xin only when clicked, so it uses
 * whatever views those fields hold then.
 */
package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photo3 in place of photo4; XinShowPhoto4Click swaps them back.
 */
class XinShowPhoto3Click implements View.OnClickListener {

    final xin owner;

    XinShowPhoto3Click(xin view) {
        this.owner = view;
    }

    @Override
    public void onClick(View view) {
        owner.photo4.setVisibility(View.GONE);
        owner.photo3.setVisibility(View.VISIBLE);
    }
}
