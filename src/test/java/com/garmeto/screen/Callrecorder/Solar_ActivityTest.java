/*
 * Robolectric tests for Solar_Activity's battery display. A battery broadcast drives the image,
 * the percentage text and a "Full" dialog at 100. A 20-second timer raises the shown level.
 * Closing the activity must stop both the receiver and the timers. Each test starts from a static
 * level of 0 and a fully set-up activity.
 */
package com.garmeto.screen.Callrecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.BatteryManager;
import android.os.Looper;

import com.BatteryChargerPrank.SolarBatteryChargerPrank.R;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Solar_ActivityTest {
    ActivityController<Solar_Activity> controller;
    Solar_Activity activity;

    @Before
    public void start() {
        // batteryLevel is static, so it outlives an activity. It is reset before setup so that one
        // test's level cannot leak into the next.
        Solar_Activity.batteryLevel = 0;
        controller = Robolectric.buildActivity(Solar_Activity.class).setup();
        activity = controller.get();
    }

    private void batteryChanged(int level) {
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level));
        // Runs the main looper one second ahead, so the receiver and anything it posts have run
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void assertBattery(int drawable) {
        // Compares constant states because getDrawable builds a new instance on each call. The
        // same state means the same resource.
        assertSame(activity.getDrawable(drawable).getConstantState(),
                activity.batteryImage.getBackground().getConstantState());
    }

    @Test
    public void fullBatteryShowsFullImageAndDialog() {
        batteryChanged(100);
        assertBattery(R.drawable.b5);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Full", shadowOf(dialog).getMessage());
        assertEquals("100%", activity.infoText.getText().toString());
    }

    @Test
    public void lowerLevelShowsNoDialogAndRisesEvery20Seconds() {
        batteryChanged(42);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("42%", activity.infoText.getText().toString());
        // Advancing 20 seconds fires the timer once, raising 42 to 43.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals("43%", activity.infoText.getText().toString());
    }

    @Test
    public void closingStopsReceiverAndTimers() {
        controller.pause().stop().destroy();
        // After destroy, calendar is nulled and the level is set to 42 as markers. A receiver or
        // timer still running would change them or raise a dialog.
        activity.calendar = null;
        Solar_Activity.batteryLevel = 42;
        batteryChanged(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertNull(activity.calendar);
        assertEquals(42, Solar_Activity.batteryLevel);
    }

    @Test
    public void batteryAnimatesFrom1AmTo9PmOnly() {
        // Reads the real clock, so only one branch runs on each test run, chosen by the current
        // hour.
        int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Hours 1 through 20 count as day. Hours 21, 22, 23 and 0 take the else branch.
        boolean day = hourOfDay >= 1 && hourOfDay < 21;
        if (day) {
            assertTrue(((AnimationDrawable) activity.batteryImage.getBackground()).isRunning());
            assertNull(ShadowToast.getLatestToast());
        } else {
            assertBattery(R.drawable.b1);
            assertEquals("This light is not sufficent for charging", ShadowToast.getTextOfLatestToast());
        }
    }
}
