/*
 * Gives a PhotoView's pivot height as the bottom edge of imgRect, which updateDisplay recomputes
 * after every change to the picture's transform.
 */
package com.example.administrator.anesthesia;


public class BottomPivotProvider implements PivotProvider {
    final PhotoView photoView;

    public BottomPivotProvider(PhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public float getPivotY() {
        // imgRect is read on every call, so nothing is captured at construction.
        return photoView.imgRect.bottom;
    }
}
