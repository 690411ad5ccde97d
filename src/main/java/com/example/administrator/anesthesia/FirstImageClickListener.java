/*
 * Click handler that sets hidden to GONE and then shown to VISIBLE. The ning and sx constructors
 * take the pair from that owner's fields.
 */
package com.example.administrator.anesthesia;

import android.view.View;

/**
 * Shows the second image of a pair in place of the first; SecondImageClickListener swaps them back.
 */
class FirstImageClickListener implements View.OnClickListener {
    final View hidden;
    final View shown;

    FirstImageClickListener(ning owner) {
        this(owner.img3, owner.img4);
    }

    FirstImageClickListener(sx owner) {
        this(owner.image1View, owner.image2View);
    }

    /**
     * Both views are read once here, so the owner's fields must already hold the views when the
     * listener is built.
     */
    FirstImageClickListener(View hidden, View shown) {
        this.hidden = hidden;
        this.shown = shown;
    }

    @Override
    public void onClick(View view) {
        hidden.setVisibility(View.GONE);
        shown.setVisibility(View.VISIBLE);
    }
}
