/*
 * Shared helpers that let the screen tests reach and drive activities under Robolectric the way a
 * user would. launch builds the home activity through its lifecycle, and launchAndAgree also
 * accepts the agreement dialog. open then clicks a home-screen button, checks which activity was
 * requested and builds that activity from the recorded intent. The touch helpers synthesise
 * MotionEvents, and runFor advances the clock and the main looper together so that delayed clicks
 * and animations run. The remaining helpers type into, check, select and read views by id.
 */
package com.example.administrator.anesthesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** Starts screens the way a user does: launch, accept the agreement, tap the home-screen button. */
final class Screens {
    private Screens() {
    }

    static MainActivity launch() {
        // setup takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static MainActivity launchAndAgree() {
        MainActivity main = launch();
        press(agreementDialog(), DialogInterface.BUTTON_POSITIVE);
        return main;
    }

    static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idling the main looper runs whatever the button posted, such as dismissing the dialog or
        // finishing the activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog agreementDialog() {
        // Returns the most recent alert dialog, or null if none has been shown since the last
        // reset.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static <T extends Activity> T open(int buttonId, Class<T> screen) {
        MainActivity main = launchAndAgree();
        main.findViewById(buttonId).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Fails the calling test if the button starts some other activity. The intent is only
        // recorded, so the screen is built here from it.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** One finger touching down, optionally moving, and lifting: each point is {x, y, milliseconds after the start}. */
    static void gesture(View view, float[]... points) {
        long start = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            // The first point is always the press and the last is always the release, so a gesture
            // needs at least two points; every point in between becomes a move.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Every event uses the gesture's start as its down time and is timestamped at start
            // plus the point's third value.
            MotionEvent event = MotionEvent.obtain(start, start + (long) points[i][2], action, points[i][0], points[i][1], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    static void doubleTap(View view, float x, float y) {
        long start = SystemClock.uptimeMillis();
        long[] times = {0, 50, 150, 200};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            // The second press gets a new down time at 150 ms, which leaves 100 ms between the
            // first release and the second press.
            long down = start + times[i < 2 ? 0 : 2];
            MotionEvent event = MotionEvent.obtain(down, start + times[i], actions[i], x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * Runs the main looper in 16 ms frames for the given time. An animation reposts itself with no
     * delay, so each frame runs a bounded number of the tasks due.
     */
    static void runFor(long millis) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long elapsed = 0; elapsed < millis; elapsed += 16) {
            // The clock moves first, so tasks scheduled within this frame become due.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            // A next-task time of zero is treated as nothing queued. At most 20 due tasks run per
            // frame, so a task that reposts itself at once cannot spin forever. For example,
            // runFor(300) runs 19 frames and advances the clock by 304 ms.
            for (int task = 0; task < 20 && looper.getNextScheduledTaskTime().toMillis() != 0
                    && looper.getNextScheduledTaskTime().toMillis() <= SystemClock.uptimeMillis(); task++) {
                looper.runOneTask();
            }
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Picks a spinner item as a user would; the spinner reports it once laid out again. */
    static void choose(Activity activity, int id, int position) {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void check(Activity activity, int radioButtonId) {
        ((RadioButton) activity.findViewById(radioButtonId)).setChecked(true);
    }

    /** Checks the group's second button, which the code tells apart only by its not being the first. */
    static void checkSecond(Activity activity, int radioGroupId) {
        ((RadioButton) ((RadioGroup) activity.findViewById(radioGroupId)).getChildAt(1)).setChecked(true);
    }

    /** Taps the view that opens a dialog and returns the dialog, which must be showing. */
    static AlertDialog openDialog(Activity activity, int openerId) {
        activity.findViewById(openerId).performClick();
        // ShadowDialog tracks the latest dialog of any kind; the cast fails if that dialog is not
        // an AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static void closeDialog(AlertDialog dialog, int closeId) {
        dialog.findViewById(closeId).performClick();
        // closeId names a view inside the dialog's own layout, and clicking it must dismiss the
        // dialog.
        assertFalse(dialog.isShowing());
    }

    static String text(Activity activity, int id) {
        // Returns the label's current text as a plain String, so it can be compared with equals.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }
}
