// Stand-in for the obfuscated sensor-stream library's filters (com.github.a.a.a.b_2), as
// functions of the reactive stand-in in package b.
package com.github.a.a.a;

import b.c.e;

/**
 * Filters for sensor streams.
 */
public final class b_2 {

    private static final e<a_2, Boolean> VALUE_CHANGES = new e<a_2, Boolean>() {
        @Override
        public Boolean a(final a_2 item) {
            return item.a() != null;
        }
    };

    private b_2() {
    }

    /** Keeps the value changes and drops the accuracy changes. */
    public static e<a_2, Boolean> a() {
        return VALUE_CHANGES;
    }
}
