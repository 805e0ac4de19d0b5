// Stand-in for the support library's android.support.v4.content.ContextCompat, over the framework
// Context.
package android.support.v4.content;

import android.content.Context;

/**
 * Context helpers.
 */
public final class ContextCompat {

    private ContextCompat() {
    }

    /** The colour resource id as ARGB, in the context's theme. */
    public static int getColor(final Context context, final int id) {
        return context.getColor(id);
    }
}
