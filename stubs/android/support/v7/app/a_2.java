// Stand-in for the support library's action bar (obfuscated android.support.v7.app.a_2), over the
// framework ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

/**
 * The activity's action bar.
 */
public class a_2 {

    private final ActionBar bar;

    a_2(final ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides the up arrow. */
    public void a(final boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }
}
