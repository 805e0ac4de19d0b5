// Stand-in for the support library's base activity (obfuscated android.support.v7.app.c), over
// the framework Activity.
package android.support.v7.app;

import android.app.Activity;
import android.app.ActionBar;

/**
 * Base activity: gives the action bar and refreshes the options menu.
 */
public class c extends Activity {

    /** The action bar, or null when the window has none. */
    public a_2 f_() {
        final ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }

    /** Rebuilds the options menu. */
    public void g_() {
        invalidateOptionsMenu();
    }
}
