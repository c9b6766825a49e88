/*
 * Stand-in for the support library's AppCompatActivity, under the obfuscated names that
 * MyImageViewer calls: d() gives the delegate, its a() the action bar, and that one's
 * a(boolean) hands on to the framework action bar's setDisplayHomeAsUpEnabled.
 */
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public Delegate d() {
        return new Delegate();
    }

    public class Delegate {
        public Bar a() {
            return new Bar();
        }
    }

    public class Bar {
        public void a(boolean showHomeAsUp) {
            getActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }
}
