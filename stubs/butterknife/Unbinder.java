// Stand-in for ButterKnife's butterknife.Unbinder.
package butterknife;

/**
 * What a $$ViewBinder's bind gives back; the app's binders only hold their target in it.
 */
public interface Unbinder {
}
