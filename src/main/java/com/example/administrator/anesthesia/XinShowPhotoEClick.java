/*
 * A click reads photoF and photoE from xin, hides the former and shows the latter; nothing is kept
 * beyond the owner reference.
 */
package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photoE in place of photoF; XinShowPhotoFClick swaps them back.
 */
class XinShowPhotoEClick implements View.OnClickListener{

    final xin owner;

    XinShowPhotoEClick(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photoF.setVisibility(View.GONE);
        owner.photoE.setVisibility(View.VISIBLE);
    }
}
