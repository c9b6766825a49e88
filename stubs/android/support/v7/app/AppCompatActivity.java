/*
 * Stand-in for the support library's AppCompatActivity, with the one member MyImageViewer calls:
 * getSupportActionBar() gives the framework action bar.
 */
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    /**
     * Gives the framework bar, where the library returns its own ActionBar.
     */
    public ActionBar getSupportActionBar() {
        return getActionBar();
    }
}
