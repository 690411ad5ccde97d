/*
 * Reverses shen's first pair, hiding photoView2 and showing photoView1; both fields are read when
 * the listener is built.
 */
package com.example.administrator.anesthesia;

/**
 * Shows photoView1 in place of photoView2; Img1ClickListener swaps them back.
 */
class Img2ClickListener extends FirstImageClickListener {

    Img2ClickListener(shen owner) {
        super(owner.photoView2, owner.photoView1);
    }
}
