/*
 * Scheduler action that calls onTick on its DelayedEmitter, which emits the pending value and
 * schedules the next action.
 */
package com.obtera.emfanalyser.domain.sequence;

import rx.functions.Action0;

final class EmitterAction implements Action0 {

    private final DelayedEmitter operator;

    private EmitterAction(final DelayedEmitter operator) {

        this.operator = operator;
    }

    public static Action0 create(DelayedEmitter operator) {

        return new EmitterAction(operator);
    }

    @Override
    public void call() {

        operator.onTick();
    }
}
