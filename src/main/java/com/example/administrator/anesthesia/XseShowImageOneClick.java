/*
 * Reads imageTwo and imageOne from xse when clicked, hiding imageTwo first; the listener stores
 * only its owner, never the views.
 */
package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows imageOne in place of imageTwo; XseShowImageTwoClick swaps them back.
 */
class XseShowImageOneClick implements View.OnClickListener {

    final xse owner;

    XseShowImageOneClick(xse view) {
        this.owner = view;
    }

    @Override
    public void onClick(View view) {
        owner.imageTwo.setVisibility(View.GONE);
        owner.imageOne.setVisibility(View.VISIBLE);
    }
}
