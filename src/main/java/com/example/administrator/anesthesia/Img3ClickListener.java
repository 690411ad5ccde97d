/*
 * Same swap as Img1ClickListener on shen's second pair, with photoView3 hidden; the views are
 * captured when constructed.
 */
package com.example.administrator.anesthesia;

/**
 * Shows photoView4 in place of photoView3; Img4ClickListener swaps them back.
 */
class Img3ClickListener extends FirstImageClickListener {

    Img3ClickListener(shen owner) {
        super(owner.photoView3, owner.photoView4);
    }
}
