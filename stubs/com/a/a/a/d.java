// Stand-in for the obfuscated MVP library's presenter interface (com.a.a.a.d).
package com.a.a.a;

/**
 * A presenter that drives one view while it is attached.
 */
public interface d {

    /** Attaches the view the presenter drives. */
    void attachView(e view);

    /** Detaches the view; the presenter then drives none. */
    void detachView();
}
