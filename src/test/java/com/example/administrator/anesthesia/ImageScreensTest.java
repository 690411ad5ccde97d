/*
 * Checks, on three screens reached from the home screen, that tapping the visible image of a pair
 * hides it and shows its partner, and that tapping the partner swaps them back. It also checks
 * that the back button finishes the screen. Each test opens its screen through Screens.open, runs
 * assertPairSwaps once per image pair and ends with assertBackCloses.
 */
package com.example.administrator.anesthesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageScreensTest {

    /** Taps the shown image of a pair, checks the other one replaced it, and taps that one back. */
    static void assertPairSwaps(Activity screen, int first, int second) {
        View firstImage = screen.findViewById(first);
        View secondImage = screen.findViewById(second);
        // The second image must start hidden. On shen, the second pair is checked only after the
        // first pair has been swapped back to its starting state.
        assertEquals(View.GONE, secondImage.getVisibility());
        tap(firstImage);
        assertEquals(View.GONE, firstImage.getVisibility());
        assertEquals(View.VISIBLE, secondImage.getVisibility());
        tap(secondImage);
        assertEquals(View.VISIBLE, firstImage.getVisibility());
        assertEquals(View.GONE, secondImage.getVisibility());
    }

    static void tap(View image) {
        // A press and a release at the same point 50 ms apart. The 300 ms run afterwards lets the
        // image's delayed click reach its listener before the caller reads visibility.
        Screens.gesture(image, new float[]{10, 10, 0}, new float[]{10, 10, 50});
        Screens.runFor(300);
    }

    static void assertBackCloses(Activity screen) {
        // A click on fanghui, the back button each of these screens has, must put the activity
        // into its finishing state.
        screen.findViewById(R.id.fanghui).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void ningSwapsItsImages() {
        ning screen = Screens.open(R.id.ning, ning.class);
        assertPairSwaps(screen, R.id.img3, R.id.img4);
        assertBackCloses(screen);
    }

    @Test
    public void cvpSwapsItsImages() {
        cvp screen = Screens.open(R.id.cvp, cvp.class);
        assertPairSwaps(screen, R.id.img3, R.id.img4);
        assertBackCloses(screen);
    }

    @Test
    public void shenSwapsBothPairs() {
        shen screen = Screens.open(R.id.shen, shen.class);
        assertPairSwaps(screen, R.id.img1, R.id.img2);
        assertPairSwaps(screen, R.id.img3, R.id.img4);
        assertBackCloses(screen);
    }
}
