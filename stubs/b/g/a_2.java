// Stand-in for the obfuscated reactive library's schedulers (package b.g), over rx.schedulers.
package b.g;

import b.f_2;

import rx.schedulers.Schedulers;

public final class a_2 {

    private a_2() {
    }

    /** The computation scheduler. */
    public static f_2 b() {
        return new f_2(Schedulers.computation());
    }
}
