// Stand-in for the obfuscated MVP library's base presenter (com.a.a.a.b_2).
package com.a.a.a;

/**
 * Base presenter holding the attached view.
 *
 * @param <V> the view type
 */
public abstract class b_2<V extends e> implements d {

    private V view;

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(final e view) {
        this.view = (V) view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    /** The attached view, or null when none is attached. */
    public V j() {
        return view;
    }
}
