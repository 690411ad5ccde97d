package com.example.administrator.anesthesia;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewTest {

    private static float value(PhotoView view, int index) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[index];
    }

    @Test
    public void doubleTapZoomsInAndASecondOneZoomsBack() {
        ning screen = Screens.open(R.id.ning, ning.class);
        PhotoView image = screen.findViewById(R.id.img3);
        float fitted = value(image, Matrix.MSCALE_X);

        Screens.doubleTap(image, image.getWidth() / 2f, image.getHeight() / 2f);
        Screens.runFor(1000);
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

        Screens.gesture(image, new float[]{x, y, 0}, new float[]{x - 30, y, 100}, new float[]{x - 60, y, 200},
                new float[]{x - 60, y, 600}, new float[]{x - 60, y, 900});
        Screens.runFor(1000);
        assertEquals(before - 60, value(image, Matrix.MTRANS_X), 2f);
    }

    @Test
    public void aTapReachesTheClickListenerAfterTheDelay() {
        ning screen = Screens.open(R.id.ning, ning.class);
        PhotoView image = screen.findViewById(R.id.img3);
        Screens.gesture(image, new float[]{50, 50, 0}, new float[]{50, 50, 50});
        Screens.runFor(200);
        assertEquals(View.VISIBLE, image.getVisibility());
        Screens.runFor(100);
        assertEquals(View.GONE, image.getVisibility());
    }

    @Test
    public void aDisabledImageIgnoresDoubleTaps() {
        ning screen = Screens.open(R.id.ning, ning.class);
        screen.findViewById(R.id.img3).performClick();
        Screens.runFor(100);
        PhotoView image = screen.findViewById(R.id.img4);
        float fitted = value(image, Matrix.MSCALE_X);
        Screens.doubleTap(image, image.getWidth() / 2f, image.getHeight() / 2f);
        Screens.runFor(1000);
        assertEquals(fitted, value(image, Matrix.MSCALE_X), 0.001f);
        // Its taps reach its click listener instead, which shows img3 again.
        assertEquals(View.GONE, image.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.img3).getVisibility());
    }
}
