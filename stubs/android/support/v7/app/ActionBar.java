// Stand-in for the support library's android.support.v7.app.ActionBar, over the framework
// ActionBar.
package android.support.v7.app;

/**
 * The activity's action bar.
 */
public class ActionBar {

    private final android.app.ActionBar bar;

    ActionBar(final android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides the up arrow. */
    public void setDisplayHomeAsUpEnabled(final boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }
}
