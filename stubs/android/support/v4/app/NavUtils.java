// Stand-in for the support library's up-navigation helper, android.support.v4.app.NavUtils.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

/**
 * Up navigation within the same task.
 */
public final class NavUtils {

    private NavUtils() {
    }

    /**
     * Starts the parent activity the manifest names for this one (parentActivityName), on top of
     * the task, and finishes this one.
     */
    public static void navigateUpFromSameTask(final Activity activity) {
        final Intent up = activity.getParentActivityIntent();
        // The library throws without a parent; this stub just finishes.
        if (up != null) {
            activity.startActivity(up.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        activity.finish();
    }
}
