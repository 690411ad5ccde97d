/*
 * Hides photoE and shows photoF by reading xin's fields on each click, so a later reassignment of
 * those fields is picked up.
 */
package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows photoF in place of photoE; XinShowPhotoEClick swaps them back.
 */
class XinShowPhotoFClick implements View.OnClickListener{

    final xin owner;

    XinShowPhotoFClick(xin view)
    {
        this.owner=view;
    }

    @Override
    public void onClick(View view) {
        owner.photoE.setVisibility(View.GONE);
        owner.photoF.setVisibility(View.VISIBLE);
    }
}
