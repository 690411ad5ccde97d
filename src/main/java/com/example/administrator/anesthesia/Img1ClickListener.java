/*
 * Reuses FirstImageClickListener's hide-then-show swap, taking photoView1 and photoView2 from shen
 * once, at construction.
 */
package com.example.administrator.anesthesia;

/**
 * Shows photoView2 in place of photoView1; Img2ClickListener swaps them back.
 */
class Img1ClickListener extends FirstImageClickListener {

    Img1ClickListener(shen owner) {
        super(owner.photoView1, owner.photoView2);
    }
}
