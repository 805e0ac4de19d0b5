// Stand-in for the obfuscated sensor-stream library's filters (com.github.a.a.a.b_2), as RxJava
// 1.3.8 functions.
package com.github.a.a.a;

import rx.functions.Func1;

/**
 * Filters for sensor streams.
 */
public final class b_2 {

    private static final Func1<a_2, Boolean> VALUE_CHANGES = new Func1<a_2, Boolean>() {
        @Override
        public Boolean call(final a_2 item) {
            return item.a() != null;
        }
    };

    private b_2() {
    }

    /** Keeps the value changes and drops the accuracy changes. */
    public static Func1<a_2, Boolean> a() {
        return VALUE_CHANGES;
    }
}
