// Stand-in for Mosby's base activity, com.hannesdorfmann.mosby.mvp.MvpActivity, over the support
// activity stand-in.
package com.hannesdorfmann.mosby.mvp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Base activity that creates its presenter in onCreate and is the presenter's view until
 * onDestroy.
 */
public abstract class MvpActivity extends AppCompatActivity implements MvpView {

    /** The presenter, made by createPresenter() in onCreate. */
    protected MvpPresenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Mosby passes detachView a retainInstance flag; here none.
        presenter.detachView();
        super.onDestroy();
    }

    /** Creates the presenter. */
    public abstract MvpPresenter createPresenter();

    /** The presenter. */
    public MvpPresenter getPresenter() {
        return presenter;
    }
}
