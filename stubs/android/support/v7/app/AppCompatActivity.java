// Stand-in for the support library's android.support.v7.app.AppCompatActivity, over the framework
// Activity.
package android.support.v7.app;

import android.app.Activity;

/**
 * Base activity: gives the action bar and refreshes the options menu.
 */
public class AppCompatActivity extends Activity {

    /** The action bar, or null when the window has none. */
    public ActionBar getSupportActionBar() {
        final android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    /** Rebuilds the options menu. */
    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }
}
