// Stand-in for ButterKnife's butterknife.Unbinder.
package butterknife;

/**
 * What a $$ViewBinder's bind gives back; unbind clears the views it bound.
 */
public interface Unbinder {

    /** Clears the target's bound view fields. */
    void unbind();
}
