// Stand-in for the obfuscated reactive library's stream type (package b), handing its work to
// RxJava 1.3.8.
package b;

import b.c.e;

import java.util.concurrent.TimeUnit;

/**
 * A stream of items, held as an rx.Observable.
 */
public class c_2<T> {

    private final rx.Observable<T> source;

    public c_2(rx.Observable<T> source) {
        this.source = source;
    }

    /** A stream that completes at once with nothing. */
    public static <T> c_2<T> a() {
        return new c_2<>(rx.Observable.<T>empty());
    }

    /** Emits the latest item of each period. */
    public c_2<T> a(long period, TimeUnit unit) {
        return new c_2<>(source.sample(period, unit));
    }

    /** Maps each item. */
    public <R> c_2<R> b(e<? super T, ? extends R> function) {
        return new c_2<R>(source.map(function::a));
    }

    /** Keeps the items for which the function gives true. */
    public c_2<T> a(e<? super T, Boolean> predicate) {
        return new c_2<>(source.filter(predicate::a));
    }

    /** Passes items on while the function gives true, then completes. */
    public c_2<T> c(e<? super T, Boolean> predicate) {
        return new c_2<>(source.takeWhile(predicate::a));
    }

    /** The first n items. */
    public c_2<T> a(int n) {
        return new c_2<>(source.take(n));
    }

    /** Buffers what the downstream has not requested yet. */
    public c_2<T> b() {
        return new c_2<>(source.onBackpressureBuffer());
    }

    /** Delivers the items on the scheduler. */
    public c_2<T> a(f_2 scheduler) {
        return new c_2<>(source.observeOn(scheduler.scheduler));
    }

    /** Applies a transformer. */
    public <R> c_2<R> a(c<T, R> transformer) {
        return transformer.a(this);
    }

    /** Lifts an operator: it gets the downstream subscriber and gives the upstream one. */
    public <R> c_2<R> a(b_2<R, T> operator) {
        return new c_2<R>(source.<R>lift(child -> operator.a(new b.e.d<R>(child))));
    }

    /** Subscribes with an action per item. */
    public i_2 a(b.c.b_2<? super T> action) {
        rx.Subscription subscription = source.subscribe(action::a);
        return new i_2() {
            @Override
            public void unsubscribe() {
                subscription.unsubscribe();
            }

            @Override
            public boolean isUnsubscribed() {
                return subscription.isUnsubscribed();
            }
        };
    }

    /** Turns one stream into another. */
    public interface c<T, R> {

        c_2<R> a(c_2<T> upstream);
    }

    /** Gives the upstream subscriber for a downstream one. */
    public interface b_2<R, T> {

        h_2<? super T> a(h_2<? super R> downstream);
    }
}
