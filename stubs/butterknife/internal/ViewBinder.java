// Stand-in for ButterKnife's butterknife.internal.ViewBinder.
package butterknife.internal;

import butterknife.Unbinder;

/**
 * Implemented by each <Target>$$ViewBinder.
 *
 * @param <T> the target type
 */
public interface ViewBinder<T> {

    /** Assigns the target's views, found in source. */
    Unbinder bind(Finder finder, T target, Object source);
}
