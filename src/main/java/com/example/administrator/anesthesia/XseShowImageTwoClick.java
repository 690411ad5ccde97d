/*
 * On each click, fetches imageOne and imageTwo from xse and makes imageOne GONE before imageTwo
 * VISIBLE; a field still null then would throw.
 */
package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows imageTwo in place of imageOne; XseShowImageOneClick swaps them back.
 */
class XseShowImageTwoClick implements View.OnClickListener{

    final xse owner;

    XseShowImageTwoClick(xse view)
    {
        this.owner=view;
    }
    @Override
    public void onClick(View view) {
        owner.imageOne.setVisibility(View.GONE);
        owner.imageTwo.setVisibility(View.VISIBLE);
    }
}
