/*
 * Acts as a command-line launcher rather than a check. It asks the package manager for the app's
 * LAUNCHER activities, sets each one up in Robolectric with the intent a launcher would send, and
 * prints its title and view tree. Nothing is asserted, so it passes unless setup throws.
 */
package com.garmeto.screen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does: each LAUNCHER activity in turn, printing what it shows. Not a test. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0)) {
            // asSubclass throws at once if a resolved entry is not an Activity.
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setClass targets the one resolved activity while keeping the MAIN action and
            // LAUNCHER category.
            Activity activity = Robolectric.buildActivity(type, new Intent(launcher).setClass(
                    RuntimeEnvironment.getApplication(), type)).setup().get();
            System.out.println("== " + info.activityInfo.name + " \"" + activity.getTitle() + "\"");
            print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");
        }
    }

    private static void print(View view, String indent) {
        // An id is printed only when positive, because views without one have NO_ID (-1).
        // Visibility is printed only when it is not VISIBLE.
        System.out.println(indent + view.getClass().getSimpleName()
                + (view.getId() > 0 ? " id=" + view.getResources().getResourceEntryName(view.getId()) : "")
                + (view instanceof TextView ? " text=\"" + ((TextView) view).getText() + "\"" : "")
                + (view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE"));
        // Each level of recursion into child views indents two more spaces.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
