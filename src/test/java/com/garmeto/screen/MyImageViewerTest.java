/*
 * Robolectric tests for MyImageViewer. They cover the picture grid and its tap into
 * FullScreenViewActivity, the two-app strip built from HomeScreen's lists, hiding the strip when
 * offline or empty, and the up button. The tests write real image files into the Pictures folder
 * and fill HomeScreen's static lists. The @After method clears the lists so no test sees another's
 * entries.
 */
package com.garmeto.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.BatteryChargerPrank.SolarBatteryChargerPrank.R;
import com.garmeto.screen.Commonclasses.HomeScreen;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import mywork.FullScreenViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyImageViewerTest {

    @After
    public void clearAds() {
        HomeScreen.adImageUrls.clear();
        HomeScreen.adAppNames.clear();
        HomeScreen.adAppLinks.clear();
    }

    private static void addAds() {
        // Points the base at the Pictures folder so the entry "one.png" resolves to a file the
        // test writes. Only one.png is ever written.
        HomeScreen.adImageBaseUrl = "file://" + pictures() + "/";
        HomeScreen.adImageUrls.addAll(Arrays.asList("one.png", "two.png"));
        HomeScreen.adAppNames.addAll(Arrays.asList("App One", "App Two"));
        HomeScreen.adAppLinks.addAll(Arrays.asList("market://details?id=one", "market://details?id=two"));
    }

    private static File pictures() {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The folder may not exist in the test file system. mkdirs creates it and does nothing
        // when it already exists.
        pictures.mkdirs();
        return pictures;
    }

    private static void writeImage(String name, int size, String format) throws Exception {
        // Writes a black square of the given size, so a decoded drawable's width shows which file
        // was displayed.
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), format, new File(pictures(), name));
    }

    @Test
    public void gridShowsPicturesAndTapOpensThatOneFullScreen() throws Exception {
        writeImage("a.png", 40, "png");
        // The upper-case extension exercises ImageFinder's case-insensitive match. c.txt must be
        // left out, which gives a count of 2.
        writeImage("b.JPG", 60, "jpg");
        new File(pictures(), "c.txt").createNewFile();

        MyImageViewer activity = Robolectric.setupActivity(MyImageViewer.class);
        GridView grid = activity.findViewById(R.id.grid_view);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(3, grid.getNumColumns());
        // After the name sort, position 1 is b.JPG, so the full-screen view must decode the
        // 60-pixel image.
        grid.performItemClick(null, 1, 1);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("position", -1));
        FullScreenViewActivity full = Robolectric.buildActivity(FullScreenViewActivity.class, started).setup().get();
        ImageView image = (ImageView) ((ViewGroup) full.findViewById(android.R.id.content)).getChildAt(0);
        // The width is 60 only if FullScreenViewActivity rebuilt the same sorted list and took
        // index 1.
        assertEquals(60, image.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void onlineStripShowsTwoAppsAndOpensTheirLinks() throws Exception {
        writeImage("one.png", 30, "png");
        addAds();
        MyImageViewer activity = Robolectric.setupActivity(MyImageViewer.class);
        ImageView icon = activity.findViewById(R.id.appiconad1);
        // The icon loads off the main thread. The loop polls up to 100 times at 50 ms (5 s in
        // all), idling the looper each time so the loaded bitmap can be delivered.
        for (int i = 0; i < 100 && icon.getDrawable().getIntrinsicWidth() != 30; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(30, icon.getDrawable().getIntrinsicWidth());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_layout).getVisibility());
        assertEquals("App One", ((TextView) activity.findViewById(R.id.appname1)).getText().toString());
        assertEquals("App Two", ((TextView) activity.findViewById(R.id.appname2)).getText().toString());

        activity.findViewById(R.id.appiconad2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("market://details?id=two", started.getDataString());

        // With checkActivities(true), startActivity throws when no activity resolves the intent.
        // The next click passes only if MyImageViewer does not let that exception escape.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.findViewById(R.id.appiconad1).performClick();
    }

    @Test
    public void stripHiddenOfflineOrWithoutEntries() {
        // With no entries, the strip is GONE even while online.
        MyImageViewer activity = Robolectric.setupActivity(MyImageViewer.class);
        assertEquals(View.GONE, activity.findViewById(R.id.ad_layout).getVisibility());

        addAds();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, so the strip stays GONE even with
        // entries.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity = Robolectric.setupActivity(MyImageViewer.class);
        assertEquals(View.GONE, activity.findViewById(R.id.ad_layout).getVisibility());
    }

    @Test
    public void upClosesScreen() {
        MyImageViewer activity = Robolectric.setupActivity(MyImageViewer.class);
        // Checks the up flag within the display-options bit mask.
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
