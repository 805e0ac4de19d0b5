/*
 * Paces a float stream: the inner subscriber keeps only the newest value, and a worker on the
 * given scheduler ticks, emits that value if one arrived, and reschedules itself. The delay before
 * each tick starts at the longest delay. It is recomputed from each emitted value and shrinks
 * linearly as the value grows within the clamped range. The subscriber, worker and delay are
 * fields of the operator, so each call to call rebinds them to the newest subscription.
 */
package com.obtera.emfanalyser.domain.sequence;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.functions.Action0;
import rx.observers.SerializedSubscriber;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits the latest value on a schedule whose delay shrinks as the last emitted value grows.
 */
public class DelayedEmitter implements Observable.Operator<Float, Float> {

    private static final TimeUnit UNIT = TimeUnit.MILLISECONDS;

    private final Scheduler scheduler;
    private final long longestDelay;
    private final double duration;
    private LatestValueSubscriber subscriber;

    /**
     * Milliseconds removed from the delay per unit of value: duration divided by the width of the
     * range.
     */
    private double scale;
    private int minValue;
    private int maxValue;
    /**
     * Starts at the longest delay, so the first tick waits the full span.
     */
    private long nextDelay;
    private Scheduler.Worker worker;

    public DelayedEmitter(
            final Scheduler scheduler,
            final long shortestDelay,
            final long longestDelay) {

        this.scheduler = scheduler;
        this.longestDelay = longestDelay;
        // The duration is the full span of possible delays, from the shortest to the longest.
        duration = longestDelay - shortestDelay;
        nextDelay = longestDelay;
        // setRange reads duration, so this call must come after duration is assigned.
        setRange(0, 200);
    }

    private static double clamp(double x, double min, double max) {
        if (x < min) {
            return min;
        } else if (x > max) {
            return max;
        } else {
            return x;
        }
    }

    /**
     * Emits whatever value is pending, then schedules the next tick using the delay that the
     * emission may have changed.
     */
    final void onTick() {

        subscriber.call();
        scheduleNext();
    }

    private void updateNextDelay(Float value) {
        // Example: with a range of 0 to 200, a duration of 1000 and a longest delay of 1200, a
        // value of 100 gives a delay of 1200 − 500 = 700 ms.
        double reduction = clamp(value.floatValue(), minValue, maxValue);
        reduction *= scale;
        nextDelay = (long) (longestDelay - reduction);
    }

    private void scheduleNext() {

        // Each tick schedules exactly one next action; the worker is unsubscribed with the child,
        // which ends the chain.
        worker.schedule(EmitterAction.create(this), nextDelay, UNIT);
    }

    @Override
    public Subscriber<? super Float> call(final Subscriber<? super Float> child) {

        // Serialized because downstream is called both from worker ticks and from upstream
        // completion or error.
        Subscriber<? super Float> downstream = new SerializedSubscriber<>(child);
        worker = scheduler.createWorker();
        // Adding the worker and subscriber to the child ties their lifetimes to the downstream
        // subscription.
        child.add(worker);
        this.subscriber = new LatestValueSubscriber(downstream);
        child.add(this.subscriber);
        // The first tick is scheduled before any value arrives; a tick with nothing pending emits
        // nothing and keeps the current delay.
        scheduleNext();
        return this.subscriber;
    }

    public void setUpperBound(final int maxValue) {
        setRange(0, maxValue);
    }

    void setRange(final int min, final int max) {

        if (min == max) {
            throw new IllegalArgumentException("Arguments cannot be same value");
        }

        minValue = Math.min(min, max);
        maxValue = Math.max(min, max);
        // Example: with a duration of 1000, a range of 0 to 200 gives a scale of 5 ms per unit.
        this.scale = duration / (max - min);
    }

    private final class LatestValueSubscriber extends Subscriber<Float> implements Action0 {

        /**
         * Per-instance sentinel that no Float can equal, marking that nothing arrived since the
         * last emission.
         */
        private final Object EMPTY = new Object();

        private final Subscriber<? super Float> downstream;

        final AtomicReference<Object> pending = new AtomicReference<>(EMPTY);

        LatestValueSubscriber(final Subscriber<? super Float> downstream) {

            this.downstream = downstream;
        }

        private void emitPending() {

            // getAndSet takes and clears the value atomically, so a value set by onNext meanwhile
            // is kept for the next tick.
            Object old = pending.getAndSet(EMPTY);
            if (old != EMPTY) {
                try {
                    Float value = (Float) old;
                    downstream.onNext(value);
                    // The delay is updated after each emission, so the scheduleNext in onTick uses
                    // the newest value.
                    updateNextDelay(value);
                } catch (Throwable t) {
                    Exceptions.throwOrReport(t, this);
                }
            }
        }

        @Override
        public void call() {
            emitPending();
        }

        @Override
        public void onNext(final Float value) {

            // Overwrites any value not yet emitted, so only the newest one reaches downstream.
            pending.set(value);
        }

        @Override
        public void onError(final Throwable error) {

            downstream.onError(error);
            unsubscribe();
        }

        @Override
        public void onStart() {

            // Requests without limit, because excess values are dropped here rather than held
            // back.
            request(Long.MAX_VALUE);
        }

        @Override
        public void onCompleted() {

            // Flushes a value that arrived after the last tick before completing.
            emitPending();
            downstream.onCompleted();
            unsubscribe();
        }
    }
}
