/*
 * Exercises the home screen: the agreement dialog shown at launch, the buttons that open each
 * calculator or image screen, and the three ways out of the app. Acceptance or refusal is stored
 * as the boolean ma in the shared preferences file with the empty name. A relaunch after
 * acceptance shows no dialog. Tests that need the home screen past the dialog start it with
 * Screens.launchAndAgree.
 */
package com.example.administrator.anesthesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.design.widget.NavigationView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void agreementShowsUntilAcceptedAndBackCannotDismissIt() {
        MainActivity main = Screens.launch();
        AlertDialog dialog = Screens.agreementDialog();
        assertTrue(dialog.isShowing());
        // Back must leave the dialog open, so the dialog can only be closed through its buttons.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        Screens.press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Accepting stores true. The default of false makes this assertion fail if nothing was
        // written.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE).getBoolean("ma", false));
        assertFalse(main.isFinishing());

        // Clearing the recorded dialogs means a null from agreementDialog shows that the second
        // launch displayed none.
        ShadowAlertDialog.reset();
        Screens.launch();
        assertNull(Screens.agreementDialog());
    }

    @Test
    public void refusingTheAgreementStoresFalseAndFinishes() {
        MainActivity main = Screens.launch();
        Screens.press(Screens.agreementDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
        // The default of true means only an explicitly stored false passes.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("", Context.MODE_PRIVATE).getBoolean("ma", true));
    }

    @Test
    public void everyButtonOpensItsScreen() {
        // Each pair is a home-screen button id and the activity class its click must start.
        Object[][] screens = {
                {R.id.sss, sss.class}, {R.id.xiaoer, xiaoer.class}, {R.id.ning, ning.class}, {R.id.xkzs, xkzs.class},
                {R.id.xqfx, xqfx.class}, {R.id.fqz, fqz.class}, {R.id.cvp, cvp.class}, {R.id.svv, svv.class},
                {R.id.xse, xse.class}, {R.id.xs, CapriniScoreActivity.class}, {R.id.nong, nong.class}, {R.id.wb, wb.class},
                {R.id.hes, hes.class}, {R.id.sx, sx.class}, {R.id.xin, xin.class}, {R.id.fp, fp.class},
                {R.id.js, js.class}, {R.id.sy, sy.class}, {R.id.yl, yl.class}, {R.id.n, n.class},
                {R.id.gu, gu.class}, {R.id.sd, sd.class}, {R.id.jzx, jzx.class}, {R.id.jzx2, jzx2.class},
                {R.id.hx, hx.class}, {R.id.gz, gz.class}, {R.id.ss, ss.class}, {R.id.etss, etss.class},
                {R.id.shen, shen.class}, {R.id.gxy, gxy.class},
        };
        MainActivity main = Screens.launchAndAgree();
        for (Object[] screen : screens) {
            main.findViewById((Integer) screen[0]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) screen[1]).getName(), intent.getComponent().getClassName());
            // The requested screen is built from the captured intent, because Robolectric only
            // records the start.
            android.app.Activity opened = Robolectric.buildActivity(((Class<?>) screen[1]).asSubclass(android.app.Activity.class), intent).setup().get();
            assertNotNull(opened.findViewById(R.id.fanghui));
            opened.findViewById(R.id.fanghui).performClick();
            assertTrue(opened.isFinishing());
        }
    }

    @Test
    public void drawerAndMenuItemsCloseTheApp() {
        MainActivity main = Screens.launchAndAgree();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The drawer opens without animation, and idling the looper lets that state settle before
        // it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // The first back press only closes the open drawer; the activity keeps running.
        main.onBackPressed();
        // The drawer slides shut frame by frame; nothing draws here, so run its frames.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
        // With the drawer shut, a back press finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());

        MainActivity second = Screens.launch();
        NavigationView nav = second.findViewById(R.id.nav_view);
        // Each exit path gets a fresh launch, because the previous activity is already finishing.
        second.onNavigationItemSelected(nav.getMenu().findItem(R.id.nav_send));
        assertTrue(second.isFinishing());

        MainActivity third = Screens.launch();
        // The settings item reports the event as handled and also finishes the activity.
        assertTrue(third.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
        assertTrue(third.isFinishing());
    }
}
