// Stand-in for the obfuscated reactive library's subscription (package b), an rx.Subscription.
package b;

/**
 * A subscription: d() unsubscribes, e() tells whether it is unsubscribed.
 */
public interface i_2 extends rx.Subscription {

    default void d() {
        unsubscribe();
    }

    default boolean e() {
        return isUnsubscribed();
    }
}
