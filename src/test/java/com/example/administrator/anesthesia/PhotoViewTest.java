/*
 * Tests PhotoView's touch handling on the first image of the ning screen by feeding it synthetic
 * motion events and reading the resulting image matrix. A double tap toggles between the fitted
 * scale and the fitted scale times maxScale. A slow drag shifts the translation by the finger's
 * distance, and a fast drag flings until the image edge meets the view edge. A two-finger turn
 * settles on a quarter-turn centred in the view. Each gesture is followed by Screens.runFor, so
 * the animations posted to the main looper finish before the matrix is read.
 */
package com.example.administrator.anesthesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewTest {

    /**
     * Returns one of the nine matrix entries, indexed by Matrix constants such as MSCALE_X or
     * MTRANS_X.
     */
    private static float value(PhotoView view, int index) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[index];
    }

    @Test
    public void doubleTapZoomsInAndASecondOneZoomsBack() {
        ning screen = Screens.open(R.id.ning, ning.class);
        PhotoView image = screen.findViewById(R.id.img3);
        // The scale right after layout is the fitted one that later zoom levels are compared
        // against.
        float fitted = value(image, Matrix.MSCALE_X);

        Screens.doubleTap(image, image.getWidth() / 2f, image.getHeight() / 2f);
        Screens.runFor(1000);
        // The 0.01 tolerance allows for float error in the animated end value.
        assertEquals(fitted * image.maxScale, value(image, Matrix.MSCALE_X), 0.01f);

        Screens.doubleTap(image, image.getWidth() / 2f, image.getHeight() / 2f);
        Screens.runFor(1000);
        assertEquals(fitted, value(image, Matrix.MSCALE_X), 0.01f);
        assertEquals(View.VISIBLE, image.getVisibility());
    }

    @Test
    public void dragMovesAZoomedImage() {
        ning screen = Screens.open(R.id.ning, ning.class);
        PhotoView image = screen.findViewById(R.id.img3);
        float x = image.getWidth() / 2f;
        float y = image.getHeight() / 2f;
        Screens.doubleTap(image, x, y);
        Screens.runFor(1000);
        float before = value(image, Matrix.MTRANS_X);

        // After moving 60 px left, the finger rests there for 700 ms before lifting. The release
        // carries no speed, so only the drag itself moves the image.
        Screens.gesture(image, new float[]{x, y, 0}, new float[]{x - 30, y, 100}, new float[]{x - 60, y, 200},
                new float[]{x - 60, y, 600}, new float[]{x - 60, y, 900});
        Screens.runFor(1000);
        assertEquals(before - 60, value(image, Matrix.MTRANS_X), 2f);
    }

    @Test
    public void aFlingCarriesOnAndSettlesAtTheEdge() {
        ning screen = Screens.open(R.id.ning, ning.class);
        PhotoView image = screen.findViewById(R.id.img3);
        float x = image.getWidth() / 2f;
        float y = image.getHeight() / 2f;
        Screens.doubleTap(image, x, y);
        Screens.runFor(1000);
        float before = value(image, Matrix.MTRANS_X);

        // Moving 40 px in 20 ms and lifting 1 ms later is fast enough that the image keeps moving
        // after release.
        Screens.gesture(image, new float[]{x, y, 0}, new float[]{x - 20, y, 10}, new float[]{x - 40, y, 20}, new float[]{x - 40, y, 21});
        Screens.runFor(2000);
        float left = value(image, Matrix.MTRANS_X);
        // The image's right edge on screen is its left translation plus its intrinsic width times
        // the current scale.
        float right = left + image.getDrawable().getIntrinsicWidth() * value(image, Matrix.MSCALE_X);
        assertTrue(left < before - 40);
        // The fling stops where the image's right edge meets the view's right side, within 1 px.
        assertEquals(image.getWidth(), right, 1f);
    }

    @Test
    public void twoFingersRotateAndThePictureSnapsToARightAngleInTheCentre() {
        ning screen = Screens.open(R.id.ning, ning.class);
        PhotoView image = screen.findViewById(R.id.img3);
        float fitted = value(image, Matrix.MSCALE_X);
        // The fingers turn about a point 60 px right of the picture's centre, in 10 degree steps
        // up to 150.
        float cx = image.getWidth() / 2f + 60;
        float cy = image.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        send(image, start, 0, MotionEvent.ACTION_DOWN, cx, cy, 0);
        // The second finger's index, 1, is packed into the action bits above
        // ACTION_POINTER_INDEX_SHIFT.
        send(image, start, 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, 0);
        for (int angle = 10; angle <= 150; angle += 10) {
            // Each move comes 10 ms after the previous one, with the finger pair turned another 10
            // degrees and their 60 px spacing unchanged.
            send(image, start, 10 + angle, MotionEvent.ACTION_MOVE, cx, cy, angle);
        }
        send(image, start, 200, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx, cy, 150);
        send(image, start, 210, MotionEvent.ACTION_UP, cx, cy, 150);
        Screens.runFor(1000);
        // A zero MSCALE_X together with an |MSKEW_Y| equal to the fitted scale means a turn of 90
        // or 270 degrees with the size unchanged.
        assertEquals(0, value(image, Matrix.MSCALE_X), 0.01f);
        assertEquals(fitted, Math.abs(value(image, Matrix.MSKEW_Y)), 0.01f);
        // The picture, smaller than the view, settles back in its centre.
        float[] centre = {image.getDrawable().getIntrinsicWidth() / 2f, image.getDrawable().getIntrinsicHeight() / 2f};
        // Mapping the drawable's own centre through the matrix gives where that centre lands in
        // the view.
        image.getImageMatrix().mapPoints(centre);
        assertEquals(image.getWidth() / 2f, centre[0], 1f);
        assertEquals(image.getHeight() / 2f, centre[1], 1f);
    }

    /** A touch event from one finger, or from two at the given angle about (cx, cy), 60 px apart. */
    private static void send(PhotoView view, long downTime, long offset, int action, float cx, float cy, int angle) {
        int masked = action & MotionEvent.ACTION_MASK;
        // DOWN and UP carry only the first finger, while POINTER_DOWN, MOVE and POINTER_UP carry
        // both.
        int count = masked == MotionEvent.ACTION_DOWN || masked == MotionEvent.ACTION_UP ? 1 : 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        double radians = Math.toRadians(angle);
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            int side = i == 0 ? -1 : 1;
            coords[i].x = cx + side * 30 * (float) Math.cos(radians);
            coords[i].y = cy + side * 30 * (float) Math.sin(radians);
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Both fingers share downTime, and the event time is downTime plus offset. Precision
        // values of 1 and zeroed meta, button, device, edge, source and flag fields give a plain
        // finger event.
        MotionEvent event = MotionEvent.obtain(downTime, downTime + offset, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        // The event is recycled after dispatch, returning it to the pool that obtain draws from.
        event.recycle();
    }

    @Test
    public void aTapReachesTheClickListenerAfterTheDelay() {
        ning screen = Screens.open(R.id.ning, ning.class);
        PhotoView image = screen.findViewById(R.id.img3);
        // A single tap on the image, whose click listener hides it.
        Screens.gesture(image, new float[]{50, 50, 0}, new float[]{50, 50, 50});
        Screens.runFor(200);
        // 200 ms after the tap, the click has not yet been delivered.
        assertEquals(View.VISIBLE, image.getVisibility());
        Screens.runFor(100);
        // By 300 ms, the click has been delivered and the listener has hidden this image.
        assertEquals(View.GONE, image.getVisibility());
    }

    @Test
    public void aDisabledImageIgnoresDoubleTaps() {
        ning screen = Screens.open(R.id.ning, ning.class);
        // Clicking img3 swaps it for img4, which is the image under test here.
        screen.findViewById(R.id.img3).performClick();
        Screens.runFor(100);
        PhotoView image = screen.findViewById(R.id.img4);
        float fitted = value(image, Matrix.MSCALE_X);
        Screens.doubleTap(image, image.getWidth() / 2f, image.getHeight() / 2f);
        Screens.runFor(1000);
        // The scale must stay unchanged to within 0.001.
        assertEquals(fitted, value(image, Matrix.MSCALE_X), 0.001f);
        // Its taps reach its click listener instead, which shows img3 again.
        assertEquals(View.GONE, image.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.img3).getVisibility());
    }
}
