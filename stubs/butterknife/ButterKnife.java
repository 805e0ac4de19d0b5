// Stand-in for ButterKnife's butterknife.ButterKnife.
package butterknife;

import android.app.Activity;
import android.view.View;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Binds a target's views through the <Target>$$ViewBinder class beside it.
 */
public final class ButterKnife {

    private ButterKnife() {
    }

    /** Binds the activity's views, found in its window. */
    public static Unbinder bind(final Activity target) {
        return bindFrom(target, target);
    }

    /** Binds the view's fields to its children. */
    public static Unbinder bind(final View target) {
        return bindFrom(target, target);
    }

    /** Binds the target's fields to views found in source. */
    public static Unbinder bind(final Object target, final View source) {
        return bindFrom(target, source);
    }

    @SuppressWarnings("unchecked")
    private static Unbinder bindFrom(final Object target, final Object source) {
        final Class<?> type = target.getClass();
        try {
            final Class<?> binder = Class.forName(type.getName() + "$$ViewBinder", true, type.getClassLoader());
            return ((ViewBinder<Object>) binder.getDeclaredConstructor().newInstance())
                    .bind(new Finder(), target, source);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to bind views for " + type.getName(), e);
        }
    }
}
