package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Success callback of a data-layer put: the put needs no follow-up, so every kind only
 * returns Unit.
 */
public final class ResultCallback implements Function1 {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
