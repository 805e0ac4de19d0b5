// Stand-in for Mosby's base fragment, com.hannesdorfmann.mosby.mvp.MvpFragment, over the framework
// android.app.Fragment (in place of the support Fragment) so that a <fragment> tag can inflate it.
package com.hannesdorfmann.mosby.mvp;

import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

/**
 * Base fragment: creates its presenter in onCreate, attaches getMvpView() to it once the view
 * exists and detaches it when the view goes.
 */
public abstract class MvpFragment extends Fragment implements MvpView {

    private MvpPresenter presenter;

    /** The view the presenter drives; this fragment by default. */
    public MvpView getMvpView() {
        return this;
    }

    /** Creates the presenter. */
    public abstract MvpPresenter createPresenter();

    /** The presenter. */
    public MvpPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(getMvpView());
    }

    @Override
    public void onDestroyView() {
        // Unlike Mosby, detachView gets no retainInstance flag here.
        presenter.detachView();
        super.onDestroyView();
    }
}
