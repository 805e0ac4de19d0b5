// Stand-in for the obfuscated reactive library's Android main-thread scheduler (package b.a.b),
// an rx Scheduler posting to a Handler on the main Looper.
package b.a.b;

import android.os.Handler;
import android.os.Looper;

import b.f_2;

import rx.schedulers.Schedulers;

public final class a_2 {

    private a_2() {
    }

    /** A scheduler that runs its work on the main thread. */
    public static f_2 a() {
        return new f_2(Schedulers.from(new Handler(Looper.getMainLooper())::post));
    }
}
