// Stand-in for the obfuscated reactive library's serialising subscriber (package b.e), handing
// its work to rx.observers.SerializedSubscriber.
package b.e;

import b.h_2;

import rx.observers.SerializedSubscriber;

/**
 * Serialises the calls to the subscriber it wraps, sharing its subscriptions.
 */
public class d<T> extends h_2<T> {

    private final SerializedSubscriber<T> serialized;

    public d(rx.Subscriber<? super T> actual) {
        super(actual);
        serialized = new SerializedSubscriber<>(actual);
    }

    @Override
    public void a(T item) {
        serialized.onNext(item);
    }

    @Override
    public void a(Throwable error) {
        serialized.onError(error);
    }

    @Override
    public void c() {
        serialized.onCompleted();
    }
}
