// Stand-in for ButterKnife's butterknife.internal.Finder.
package butterknife.internal;

import android.app.Activity;
import android.view.View;

/**
 * Finds views for the $$ViewBinder classes.
 */
public final class Finder {

    /**
     * Finds the view with this id in the activity or view; throws IllegalStateException naming
     * who when there is none.
     */
    public View a(final Object source, final int id, final String who) {
        final View view = source instanceof Activity
                ? ((Activity) source).findViewById(id)
                : ((View) source).findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found");
        }
        return view;
    }

    /** The view as the type the caller assigns it to. */
    @SuppressWarnings("unchecked")
    public <T> T castView(final View view, final int id, final String who) {
        return (T) view;
    }
}
