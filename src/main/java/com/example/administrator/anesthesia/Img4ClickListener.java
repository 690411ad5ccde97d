/*
 * Reverse of Img3ClickListener: photoView4 goes GONE and photoView3 VISIBLE, using the views shen
 * held at construction.
 */
package com.example.administrator.anesthesia;

/**
 * Shows photoView3 in place of photoView4; Img3ClickListener swaps them back.
 */
class Img4ClickListener extends FirstImageClickListener {

    Img4ClickListener(shen owner) {
        super(owner.photoView4, owner.photoView3);
    }
}
