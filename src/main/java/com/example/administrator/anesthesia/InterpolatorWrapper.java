/*
 * Gives every AnimationRunner scroller a decelerating easing curve by delegating to a
 * DecelerateInterpolator. It returns the raw input if no interpolator is set.
 */
package com.example.administrator.anesthesia;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

class InterpolatorWrapper implements Interpolator {
    final PhotoView photoView;
    private Interpolator wrapped;

    InterpolatorWrapper(PhotoView photoview) {
        photoView = photoview;
        wrapped = new DecelerateInterpolator();
    }

    @Override
    public float getInterpolation(float input) {
        float result = input;
        if (wrapped != null) {
            result = wrapped.getInterpolation(input);
        }
        return result;
    }
}
