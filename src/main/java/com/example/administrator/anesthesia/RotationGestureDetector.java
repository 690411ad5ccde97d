/*
 * Turns two-finger touch events into incremental rotation callbacks. Each MOVE with two or more
 * pointers takes the slope between the first two pointers, converts it to an angle with atan, and
 * reports the change since the previous event with the pointers' midpoint. A pointer going down or
 * up while exactly two are present resets the baseline.
 */
package com.example.administrator.anesthesia;

import android.view.MotionEvent;

public class RotationGestureDetector {
    private float firstX;
    private float firstY;
    private float secondX;
    private float secondY;
    private float previousAngle;
    private float currentAngle;

    private RotationListener listener;

    public RotationGestureDetector(RotationListener listener) {
        this.listener = listener;
    }

    private float computeAngle(MotionEvent e) {
        this.firstX = e.getX(0);
        this.firstY = e.getY(0);
        this.secondX = e.getX(1);
        this.secondY = e.getY(1);
        // Returns a slope, not an angle: a vertical pair gives an infinite slope, and identical
        // points give NaN.
        return (this.secondY - this.firstY) / (this.secondX - this.firstX);
    }

    public void onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (event.getPointerCount() != 2)
                    return;
                this.previousAngle = computeAngle(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() <= 1)
                    return;
                this.currentAngle = computeAngle(event);
                double dAngle = Math.toDegrees(Math.atan(this.currentAngle)) - Math.toDegrees(Math.atan(this.previousAngle));
                // atan jumps from near +90° to near -90° as the line passes vertical, and this
                // drops those jumps of nearly 180°; a NaN change also fails the test.
                if (Math.abs(dAngle) <= 120) {
                    this.listener.onRotate((float)dAngle, (this.secondX + this.firstX) / 2, (this.secondY + this.firstY) / 2);
                }
                this.previousAngle = this.currentAngle;
                break;
            default:
                break;
        }
    }
}
