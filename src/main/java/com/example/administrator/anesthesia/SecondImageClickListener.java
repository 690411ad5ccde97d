/*
 * Gives the parent each owner's pair reversed, so with FirstImageClickListener on the same screen
 * the two views toggle.
 */
package com.example.administrator.anesthesia;

/**
 * Shows the first image of a pair in place of the second; FirstImageClickListener swaps them back.
 */
class SecondImageClickListener extends FirstImageClickListener {

    SecondImageClickListener(ning owner) {
        super(owner.img4, owner.img3);
    }

    SecondImageClickListener(sx owner) {
        super(owner.image2View, owner.image1View);
    }
}
