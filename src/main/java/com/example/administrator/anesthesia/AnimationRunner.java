/*
 * Drives PhotoView's animated scale, pan, fling, rotation and zoom by stepping five scrollers once
 * per posted frame and writing their positions into the view's fields. The start methods and fling
 * only arm a scroller. start() begins the frame loop, and run() keeps reposting it while any of
 * the scale, pan, fling or rotate scrollers is still moving. Each frame rebuilds drawMatrix
 * through buildMatrix and asks the view to update. On the last frame, run() shifts translateX and
 * translateY to close gaps at the image edges, then runs and clears any pendingRunnable.
 */
package com.example.administrator.anesthesia;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.OverScroller;
import android.widget.Scroller;

class AnimationRunner
    implements Runnable
{

    OverScroller flingScroller;
    /**
     * Fling positions are in pixels; these hold the previous frame's position so run() adds only
     * the step since then.
     */
    int flingStartX;
    int flingStartY;
    /**
     * The scale and zoom scrollers carry factors multiplied by 10000 so their int positions keep
     * four decimal places; run() divides them back.
     */
    Scroller scaleScroller;
    Scroller zoomScroller;
    OverScroller panScroller;
    Scroller rotateScroller;
    /**
     * Supplies the vertical pivot for the zoom step in run(); startAnimatedScroll sets it, and it
     * must be non-null whenever that step runs.
     */
    PivotProvider pivotProvider;
    /**
     * True while frames should keep posting; postNext checks it, and stop() or the final frame
     * clears it.
     */
    boolean running;
    /**
     * Previous pan scroller position, so each frame adds only the movement since the last frame.
     */
    int lastTranslateX;
    int lastTranslateY;
    InterpolatorWrapper interpolator;
    /**
     * Reused for every zoom frame and assigned to photoView.animatedRect, so that field points at
     * this rectangle and changes with it.
     */
    RectF tempRect;
    final PhotoView photoView;

    AnimationRunner(PhotoView photoview)
    {
        photoView = photoview;
        tempRect = new RectF();
        interpolator = new InterpolatorWrapper(photoview);
        Context context = photoview.getContext();
        panScroller = new OverScroller(context, interpolator);
        scaleScroller = new Scroller(context, interpolator);
        flingScroller = new OverScroller(context, interpolator);
        zoomScroller = new Scroller(context, interpolator);
        rotateScroller = new Scroller(context, interpolator);
    }

    private void applyMatrix()
    {
        // Rebuilds the view's drawMatrix from its current scale, then lets the view refresh.
        buildMatrix(photoView.drawMatrix, photoView.currentScale);
        photoView.updateDisplay();
    }

    /** Builds into matrix the transform the frames show for the current angle at the given scale. */
    void buildMatrix(Matrix matrix, float scale)
    {
        // Post operations apply in call order: move baseRect's corner to the origin, shift it to
        // rotateCenter less the base offset, rotate about rotateCenter, scale about scaleCenter,
        // then pan. Reordering them would rotate or scale about the wrong point.
        matrix.reset();
        matrix.postTranslate(-photoView.baseRect.left, -photoView.baseRect.top);
        matrix.postTranslate(photoView.rotateCenter.x, photoView.rotateCenter.y);
        matrix.postTranslate(-photoView.baseOffsetX, -photoView.baseOffsetY);
        matrix.postRotate(photoView.degrees, photoView.rotateCenter.x, photoView.rotateCenter.y);
        matrix.postScale(scale, scale, photoView.scaleCenter.x, photoView.scaleCenter.y);
        matrix.postTranslate(photoView.translateX, photoView.translateY);
    }

    private void postNext()
    {
        if (running)
        {
            photoView.post(this);
        }
    }

    void start()
    {
        // running must be set first, because postNext posts only while it is true.
        running = true;
        postNext();
    }

    void startScale(float from, float to)
    {
        // Scale is stored times 10000; e.g. 1.0 to 2.5 starts at 10000 with a delta of 15000, and
        // run() reads 25000 back as 2.5.
        scaleScroller.startScroll((int)(10000F * from), 0, (int)((to - from) * 10000F), 0, photoView.animationDuration);
    }

    void startAnimatedScroll(float startX, float startY, float dx, float dy, int duration, PivotProvider pivotprovider)
    {
        // Both axes use the same 10000 factor as startScale; the provider picks the vertical pivot
        // that run() uses on each frame.
        zoomScroller.startScroll((int)(10000F * startX), (int)(10000F * startY), (int)(10000F * dx), (int)(10000F * dy), duration);
        pivotProvider = pivotprovider;
    }

    void startRotate(int from, int to)
    {
        // Whole degrees; run() copies the scroller's x straight into degrees.
        rotateScroller.startScroll(from, 0, to - from, 0, photoView.animationDuration);
    }

    // The pan always starts from the origin; the start coordinates are not used.
    void startTranslate(int startX, int startY, int dx, int dy)
    {
        // Reset so run() measures pan steps from the scroller's origin of 0.
        lastTranslateY = 0;
        lastTranslateX = 0;
        panScroller.startScroll(0, 0, dx, dy, photoView.animationDuration);
    }

    void stop()
    {
        // Dropping the queued callback keeps run() from firing after stop, and clearing running
        // keeps postNext from reposting.
        photoView.removeCallbacks(this);
        panScroller.abortAnimation();
        scaleScroller.abortAnimation();
        flingScroller.abortAnimation();
        rotateScroller.abortAnimation();
        running = false;
    }

    void fling(float velocityX, float velocityY)
    {
        // Negative flings start at Integer.MAX_VALUE so the scroller positions stay non-negative.
        flingStartX = velocityX < 0.0F ? Integer.MAX_VALUE : 0;
        // A positive velocity may pan until the left edge comes back, so its range is
        // |imgRect.left|; otherwise the range is how far the right edge reaches past
        // viewRect.right.
        int distanceX = (int)(velocityX > 0.0F ? Math.abs(photoView.imgRect.left) : photoView.imgRect.right - photoView.viewRect.right);
        if (velocityX < 0.0F)
        {
            distanceX = Integer.MAX_VALUE - distanceX;
        }
        // For a negative fling the range becomes [MAX - d, MAX] and distanceX is restored to d;
        // e.g. d = 300 lets the position fall from Integer.MAX_VALUE by at most 300.
        int minX = velocityX < 0.0F ? distanceX : 0;
        int maxX = velocityX < 0.0F ? Integer.MAX_VALUE : distanceX;
        if (velocityX < 0.0F)
        {
            distanceX = Integer.MAX_VALUE - minX;
        }
        flingStartY = velocityY < 0.0F ? Integer.MAX_VALUE : 0;
        int distanceY = (int)(velocityY > 0.0F ? Math.abs(photoView.imgRect.top) : photoView.imgRect.bottom - photoView.viewRect.bottom);
        if (velocityY < 0.0F)
        {
            distanceY = Integer.MAX_VALUE - distanceY;
        }
        int minY = velocityY < 0.0F ? distanceY : 0;
        int maxY = velocityY < 0.0F ? Integer.MAX_VALUE : distanceY;
        if (velocityY < 0.0F)
        {
            distanceY = Integer.MAX_VALUE - minY;
        }
        // No velocity on an axis pins its range to 0 so the fling leaves that axis alone.
        if (velocityX == 0.0F)
        {
            minX = 0;
            maxX = 0;
        }
        if (velocityY == 0.0F)
        {
            minY = 0;
            maxY = 0;
        }
        // Overscroll is allowed on an axis only when its range is at least twice
        // overScrollDistance.
        flingScroller.fling(flingStartX, flingStartY, (int)velocityX, (int)velocityY, minX, maxX, minY, maxY, Math.abs(distanceX) >= photoView.overScrollDistance * 2 ? photoView.overScrollDistance : 0, Math.abs(distanceY) >= photoView.overScrollDistance * 2 ? photoView.overScrollDistance : 0);
    }

    @Override
    public void run()
    {
        // Stays true only if none of the scale, pan, fling or rotate scrollers advanced this
        // frame.
        boolean finished = true;
        if (scaleScroller.computeScrollOffset())
        {
            photoView.currentScale = scaleScroller.getCurrX() / 10000F;
            finished = false;
        }
        if (panScroller.computeScrollOffset())
        {
            // Pan and fling both add deltas to translateX and translateY, so they can run
            // together.
            int dx = panScroller.getCurrX() - lastTranslateX;
            int dy = panScroller.getCurrY() - lastTranslateY;
            photoView.translateX = photoView.translateX + dx;
            photoView.translateY = photoView.translateY + dy;
            lastTranslateX = panScroller.getCurrX();
            lastTranslateY = panScroller.getCurrY();
            finished = false;
        }
        if (flingScroller.computeScrollOffset())
        {
            // flingStartX now holds the last position; e.g. moving from MAX to MAX - 40 adds -40
            // to translateX.
            int dx = flingScroller.getCurrX() - flingStartX;
            int dy = flingScroller.getCurrY() - flingStartY;
            flingStartX = flingScroller.getCurrX();
            flingStartY = flingScroller.getCurrY();
            photoView.translateX = photoView.translateX + dx;
            photoView.translateY = photoView.translateY + dy;
            finished = false;
        }
        if (rotateScroller.computeScrollOffset())
        {
            photoView.degrees = rotateScroller.getCurrX();
            finished = false;
        }
        if (zoomScroller.computeScrollOffset() || photoView.animatedRect != null)
        {
            float scaleX = zoomScroller.getCurrX() / 10000F;
            float scaleY = zoomScroller.getCurrY() / 10000F;
            // Scales imgRect about its horizontal centre and the provider's vertical pivot to get
            // this frame's rectangle.
            photoView.tempMatrix.setScale(scaleX, scaleY, (photoView.imgRect.left + photoView.imgRect.right) / 2.0F, pivotProvider.getPivotY());
            photoView.tempMatrix.mapRect(tempRect, photoView.imgRect);
            // A factor of exactly 1 snaps that axis to viewRect, dropping float drift from the
            // mapping.
            if (scaleX == 1.0F)
            {
                tempRect.left = photoView.viewRect.left;
                tempRect.right = photoView.viewRect.right;
            }
            if (scaleY == 1.0F)
            {
                tempRect.top = photoView.viewRect.top;
                tempRect.bottom = photoView.viewRect.bottom;
            }
            photoView.animatedRect = tempRect;
        }
        if (!finished)
        {
            applyMatrix();
            postNext();
        } else
        {
            running = false;
            boolean needsApply = false;
            // After the last frame, close any gap at the edges. A positive left edge shifts
            // content left by that amount, and a right edge short of the viewRect width shifts it
            // right.
            if (photoView.checkHorizontal)
            {
                // e.g. a left edge at 20 lowers translateX by 20, and a right edge at 900 in a
                // 1080-wide view raises it by 180.
                if (photoView.imgRect.left > 0.0F)
                {
                    photoView.translateX = (int)(photoView.translateX - photoView.imgRect.left);
                } else
                if (photoView.imgRect.right < photoView.viewRect.width())
                {
                    photoView.translateX = photoView.translateX + (int)(photoView.viewRect.width() - photoView.imgRect.right);
                }
                // Set whenever checking is on, even if no shift was needed, so the matrix is
                // rebuilt.
                needsApply = true;
            }
            if (photoView.checkVertical)
            {
                if (photoView.imgRect.top > 0.0F)
                {
                    photoView.translateY = (int)(photoView.translateY - photoView.imgRect.top);
                } else
                if (photoView.imgRect.bottom < photoView.viewRect.height())
                {
                    photoView.translateY = photoView.translateY + (int)(photoView.viewRect.height() - photoView.imgRect.bottom);
                }
                needsApply = true;
            }
            if (needsApply)
            {
                applyMatrix();
            }
            photoView.invalidate();
            // The pending action runs once, after the final frame, and is then cleared.
            if (photoView.pendingRunnable != null)
            {
                photoView.pendingRunnable.run();
                photoView.pendingRunnable = null;
            }
        }
    }
}
