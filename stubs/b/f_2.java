// Stand-in for the obfuscated reactive library's scheduler (package b), over an rx.Scheduler.
package b;

import java.util.concurrent.TimeUnit;

/**
 * A scheduler; a() gives a worker.
 */
public final class f_2 {

    final rx.Scheduler scheduler;

    public f_2(rx.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public a_2 a() {
        return new a_2(scheduler.createWorker());
    }

    /**
     * A worker; unsubscribing it cancels what it has scheduled.
     */
    public static final class a_2 implements i_2 {

        private final rx.Scheduler.Worker worker;

        a_2(rx.Scheduler.Worker worker) {
            this.worker = worker;
        }

        /** Runs the action after the delay. */
        public void a(b.c.a_2 action, long delay, TimeUnit unit) {
            worker.schedule(action::a, delay, unit);
        }

        @Override
        public void unsubscribe() {
            worker.unsubscribe();
        }

        @Override
        public boolean isUnsubscribed() {
            return worker.isUnsubscribed();
        }
    }
}
