package com.obtera.emfanalyser.domain.sequence;

/**
 * Scheduled action that runs one emitter tick.
 */
final class EmitterAction implements b.c.a_2 {

    private final DelayedEmitter operator;

    private EmitterAction(final DelayedEmitter operator) {

        this.operator = operator;
    }

    public static b.c.a_2 create(DelayedEmitter operator) {

        return new EmitterAction(operator);
    }

    @Override
    public void a() {

        operator.onTick();
    }
}
