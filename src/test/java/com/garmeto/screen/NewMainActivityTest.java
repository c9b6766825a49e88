/*
 * Tests the start button's hand-off to the system live-wallpaper picker, and checks that the GIF
 * engine keeps a frame scheduled only while it is visible.
 */
package com.garmeto.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import com.BatteryChargerPrank.SolarBatteryChargerPrank.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewMainActivityTest {

    @Test
    public void startOpensWallpaperPreviewAndCloses() {
        NewMainActivity activity = Robolectric.setupActivity(NewMainActivity.class);
        activity.findViewById(R.id.start).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.getAction());
        // The component extra must name GifPaperService1, so the picker previews this app's
        // wallpaper.
        ComponentName wallpaper = started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(GifPaperService1.class.getName(), wallpaper.getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wallpaperSchedulesFramesOnlyWhileVisible() {
        // The engine is created straight from the set-up service. onVisibilityChanged(true) draws
        // once and posts the next frame.
        WallpaperService.Engine engine = Robolectric.setupService(GifPaperService1.class).onCreateEngine();
        engine.onVisibilityChanged(true);
        // A nonzero next-task time means a frame is queued. After hiding, removeCallbacks empties
        // the queue, which the looper reports as ZERO.
        assertNotEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        engine.onVisibilityChanged(false);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }
}
