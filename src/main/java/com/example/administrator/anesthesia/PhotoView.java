/*
 * Stacks two transforms on an ImageView's picture. baseMatrix is rebuilt by fitImage whenever the
 * size changes, and drawMatrix carries everything after that fit. GestureListener,
 * PhotoRotationCallback, PhotoClickRunner and AnimationRunner are all built with this view and
 * work on its package-visible state. updateDisplay composes the two matrices and re-derives
 * imgRect and the large flags. On ACTION_UP or ACTION_CANCEL, settle snaps the angle to a right
 * angle, and correctBounds starts a pan that brings the picture back inside the view.
 */
package com.example.administrator.anesthesia;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * 可双击缩放、拖动、惯性滑动和双指旋转的图片。enable() 打开手势，disable() 后是普通图片。
 * The picture is first fitted into the view (baseRect); drawMatrix holds the user's transform on
 * top of that fit, and imgRect is where the picture now lies on screen.
 */
public class PhotoView extends ImageView {
    /**
     * False until enable() is called; while false every touch goes to ImageView's own handling.
     */
    boolean gesturesEnabled;
    boolean dragged;
    boolean multiTouch;
    /**
     * While true, each touch event refreshes the display, and settle snaps the angle even if it is
     * already a multiple of 90.
     */
    boolean rotating;
    boolean zoomedIn;
    boolean largeWidth;
    boolean largeHeight;
    /**
     * The same test as largeWidth, but made in correctBounds on the rect it is given, which after
     * a rotation is the predicted end position rather than imgRect.
     */
    boolean checkHorizontal;
    boolean checkVertical;

    float currentScale = 1;
    float maxScale = 3;
    /**
     * Rotation in degrees; settle rounds it to the nearest multiple of 90, so 130 becomes 90 and
     * -50 becomes -90.
     */
    float degrees;
    float pendingAngle;
    float rotationThreshold = 35;
    float baseOffsetX;
    float baseOffsetY;
    int translateX;
    int translateY;
    int animationDuration = 340;
    int overScrollDistance;

    // The view's own bounds; drags resist once the picture passes them.
    final RectF viewRect = new RectF();
    final RectF baseRect = new RectF();
    final RectF imgRect = new RectF();
    final RectF tmpRect = new RectF();
    RectF animatedRect;
    final PointF scaleCenter = new PointF();
    final PointF rotateCenter = new PointF();
    final Matrix baseMatrix = new Matrix();
    final Matrix drawMatrix = new Matrix();
    final Matrix animMatrix = new Matrix();
    final Matrix tempMatrix = new Matrix();
    /**
     * Private, and written only in updateDisplay, which copies baseMatrix into it before adding
     * drawMatrix.
     */
    private final Matrix displayMatrix = new Matrix();

    /**
     * View has no getter for these listeners, so copies are kept here while super still registers
     * them.
     */
    OnClickListener clickListener;
    OnLongClickListener longClickListener;
    Runnable pendingRunnable;
    final Runnable clickRunnable = new PhotoClickRunner(this);
    final AnimationRunner animator;
    private final GestureDetector gestureDetector;
    private final RotationGestureDetector rotationDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Required for setImageMatrix to take effect; other scale types let ImageView place the
        // drawable itself.
        setScaleType(ScaleType.MATRIX);
        overScrollDistance = (int) (30 * context.getResources().getDisplayMetrics().density);
        animator = new AnimationRunner(this);
        gestureDetector = new GestureDetector(context, new GestureListener(this));
        rotationDetector = new RotationGestureDetector(new PhotoRotationCallback(this));
    }

    public void enable() {
        gesturesEnabled = true;
    }

    /**
     * Only the flag changes, so the current zoom, rotation and position stay on screen.
     */
    public void disable() {
        gesturesEnabled = false;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
        clickListener = l;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        super.setOnLongClickListener(l);
        longClickListener = l;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewRect.set(0, 0, w, h);
        // Every resize re-fits the picture, so any zoom, pan or rotation is dropped.
        fitImage();
    }

    /** Fits the picture into the view, centred, and clears the user's transform. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (drawable == null || viewRect.isEmpty()) {
            return;
        }
        tmpRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // CENTER scales evenly so the whole drawable fits, then centres it. For example, 2000x1000
        // in a 1080x1920 view scales by 0.54 to 1080x540, with its top at 690.
        baseMatrix.setRectToRect(tmpRect, viewRect, Matrix.ScaleToFit.CENTER);
        baseMatrix.mapRect(baseRect, tmpRect);
        baseOffsetX = baseRect.width() / 2;
        baseOffsetY = baseRect.height() / 2;
        rotateCenter.set(baseRect.centerX(), baseRect.centerY());
        scaleCenter.set(rotateCenter);
        currentScale = 1;
        degrees = 0;
        translateX = 0;
        translateY = 0;
        zoomedIn = false;
        drawMatrix.reset();
        updateDisplay();
    }

    /** Shows the picture through drawMatrix and records where it now lies. */
    void updateDisplay() {
        displayMatrix.set(baseMatrix);
        // postConcat applies drawMatrix after the fit, so the user's scale, rotation and
        // translation act in view coordinates.
        displayMatrix.postConcat(drawMatrix);
        setImageMatrix(displayMatrix);
        drawMatrix.mapRect(imgRect, baseRect);
        // Rounding keeps float error from counting as overflow; a width of 1080.3 in a 1080 view
        // is not larger.
        largeWidth = Math.round(imgRect.width()) > viewRect.width();
        largeHeight = Math.round(imgRect.height()) > viewRect.height();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!gesturesEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getPointerCount() > 1) {
            multiTouch = true;
        }
        gestureDetector.onTouchEvent(event);
        rotationDetector.onTouchEvent(event);
        if (rotating) {
            updateDisplay();
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Cancel settles too, so an interrupted gesture still snaps and re-centres.
            settle();
        }
        return true;
    }

    /** After the fingers lift, snaps the angle to a multiple of 90 and brings the picture back inside. */
    private void settle() {
        // While AnimationRunner reports running, lifting the fingers neither snaps the angle nor
        // re-centres.
        if (animator.running) {
            return;
        }
        RectF rect = imgRect;
        if (rotating || degrees % 90f != 0) {
            float toDegrees = Math.round(degrees / 90f) * 90f;
            // The int casts drop fractions, so an angle of 44.7 animates from 44 to 0.
            animator.startRotate((int) degrees, (int) toDegrees);
            degrees = toDegrees;
            // The rotate frames rebuild drawMatrix about rotateCenter, so the bounds are checked
            // where the picture will end, as onDoubleTap does.
            animator.buildMatrix(animMatrix, currentScale);
            animMatrix.mapRect(tmpRect, baseRect);
            rect = tmpRect;
        }
        correctBounds(rect);
        animator.start();
    }

    /**
     * Starts the pan that moves a picture lying at rect back into the view: a picture smaller than
     * the view is centred, a larger one has its edges pulled to the view's edges.
     */
    void correctBounds(RectF rect) {
        checkHorizontal = Math.round(rect.width()) > viewRect.width();
        checkVertical = Math.round(rect.height()) > viewRect.height();
        // On a 1080 view, a 500-wide picture centred at 300 shifts by 240. A 1500-wide one with
        // left 100 shifts by -100, and one with right at 900 shifts by 180. The int cast drops
        // fractions, so a 0.7 shift starts no pan.
        int dx = (int) boundsShift(checkHorizontal, rect.left, rect.right, rect.centerX(), viewRect.left, viewRect.right);
        int dy = (int) boundsShift(checkVertical, rect.top, rect.bottom, rect.centerY(), viewRect.top, viewRect.bottom);
        if (dx != 0 || dy != 0) {
            animator.startTranslate(0, 0, dx, dy);
        }
    }

    private static float boundsShift(boolean large, float start, float end, float center, float min, float max) {
        if (!large) {
            return (min + max) / 2 - center;
        }
        if (start > min) {
            return min - start;
        }
        return end < max ? max - end : 0;
    }

    boolean canScrollX(float distanceX) {
        // A negative distance can scroll only while the left edge lies left of the view, and a
        // positive one only while the right edge lies past the view's right. A picture no wider
        // than the view never scrolls.
        return largeWidth && (distanceX < 0 ? Math.round(imgRect.left) < viewRect.left : Math.round(imgRect.right) > viewRect.right);
    }

    boolean canScrollY(float distanceY) {
        return largeHeight && (distanceY < 0 ? Math.round(imgRect.top) < viewRect.top : Math.round(imgRect.bottom) > viewRect.bottom);
    }

    /** The further past the bounds, the less of the step is kept. */
    float resistScrollX(float overshoot, float distanceX) {
        // Keeps a share of the step equal to 1 minus overshoot over view width, never below 0. An
        // overshoot of 270 in a 1080 view keeps 75%, so a step of 20 becomes 15.
        return distanceX * Math.max(0, 1 - Math.abs(overshoot) / viewRect.width());
    }

    float resistScrollY(float overshoot, float distanceY) {
        return distanceY * Math.max(0, 1 - Math.abs(overshoot) / viewRect.height());
    }

    void disallowParentIntercept() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }
}
