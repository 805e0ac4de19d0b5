// Stand-in for the obfuscated reactive library's subscriber (package b), an rx.Subscriber.
package b;

/**
 * A subscriber under the library's names: a(T) for an item, a(Throwable) for an error, c() for
 * completion and b() on start.
 */
public abstract class h_2<T> extends rx.Subscriber<T> implements i_2 {

    protected h_2() {
    }

    /** Shares the subscriptions and requests of the given subscriber. */
    protected h_2(rx.Subscriber<?> shared) {
        super(shared);
    }

    public abstract void a(T item);

    public abstract void a(Throwable error);

    public abstract void c();

    /** Runs on start; does nothing unless overridden. */
    public void b() {
    }

    /** Requests n more items. */
    public final void a(long n) {
        request(n);
    }

    /** Adds a subscription that ends with this one. */
    public final void a(i_2 subscription) {
        add(subscription);
    }

    @Override
    public final void onStart() {
        b();
    }

    @Override
    public final void onNext(T item) {
        a(item);
    }

    @Override
    public final void onError(Throwable error) {
        a(error);
    }

    @Override
    public final void onCompleted() {
        c();
    }
}
