// Stand-in for the obfuscated reactive library's subject (package b.h), over rx.subjects.PublishSubject.
package b.h;

import b.c_2;

import rx.subjects.PublishSubject;

/**
 * A stream that passes each pushed item to its current subscribers. Inside this class the simple
 * name b_2 means the inherited c_2.b_2, so the class names itself in full.
 */
public final class b_2<T> extends c_2<T> {

    private final PublishSubject<T> subject;

    private b_2(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public static <T> b.h.b_2<T> d() {
        return new b.h.b_2<>(PublishSubject.create());
    }

    /** Pushes an item. */
    public void a(T item) {
        subject.onNext(item);
    }
}
