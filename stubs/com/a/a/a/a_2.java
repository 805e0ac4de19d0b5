// Stand-in for the obfuscated MVP library's base activity (com.a.a.a.a_2), over the support
// activity stand-in.
package com.a.a.a;

import android.os.Bundle;

/**
 * Base activity that creates its presenter in onCreate and is the presenter's view until
 * onDestroy.
 */
public abstract class a_2 extends android.support.v7.app.c implements e {

    /** The presenter, made by l() in onCreate. */
    protected d o;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        o = l();
        o.attachView(this);
    }

    @Override
    protected void onDestroy() {
        o.detachView();
        super.onDestroy();
    }

    /** Creates the presenter. */
    public abstract d l();

    /** The presenter. */
    public d n() {
        return o;
    }
}
