/*
 * Hands the wrapped PhotoView to its click listener when run, passing the view itself as the
 * clicked view, and does nothing when no listener is set.
 */
package com.example.administrator.anesthesia;

class PhotoClickRunner implements Runnable {
    final PhotoView photoView;

    PhotoClickRunner(PhotoView photoView) {
        this.photoView = photoView;
    }

    public void run() {
        if (this.photoView.clickListener != null) {
            this.photoView.clickListener.onClick(this.photoView);
        }
    }
}
