// Stand-in for the obfuscated reactive library's error helper (package b.b), over rx.exceptions.
package b.b;

import b.h_2;

import rx.exceptions.Exceptions;

public final class b_2 {

    private b_2() {
    }

    /** Rethrows a fatal error, else hands it to the subscriber. */
    public static void a(Throwable error, h_2<?> subscriber) {
        Exceptions.throwIfFatal(error);
        subscriber.a(error);
    }
}
