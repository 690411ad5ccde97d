/*
 * Holds back small rotation gestures: each delta adds to owner.pendingAngle until its absolute sum
 * reaches rotationThreshold, which turns rotating on and resets the sum without turning anything.
 * Only deltas after that add to degrees and rotate drawMatrix about (px, py).
 */
package com.example.administrator.anesthesia;

class PhotoRotationCallback implements RotationListener{

    final PhotoView owner;

    PhotoRotationCallback(PhotoView view)
    {
        this.owner=view;
    }


    @Override
    public void onRotate(float degrees, float px, float py) {
        owner.pendingAngle += degrees;
        if (owner.rotating) {
            owner.degrees += degrees;
            owner.drawMatrix.postRotate(degrees, px, py);
        } else if (Math.abs(owner.pendingAngle) >= owner.rotationThreshold) {
            owner.rotating = true;
            owner.pendingAngle = 0;
        }
    }
}
