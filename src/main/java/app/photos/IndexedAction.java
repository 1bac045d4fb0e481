/*
 * Wraps a no-argument action together with an int index; invoking it runs the action exactly once
 * and returns Unit.
 */
package app.photos;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class IndexedAction implements Function0 {
    public final Function0 action;
    public final int index;

    @Override
    public final Object invoke() {
        // Every case, including default, does the same thing, so the index never changes behavior:
        // any int, negative or above 6, still runs the action once.
        switch (index) {
            case 0:
            this.action.invoke();
            return Unit.INSTANCE;
            case 1:
            this.action.invoke();
            return Unit.INSTANCE;
            case 2:
            this.action.invoke();
            return Unit.INSTANCE;
            case 3:
            this.action.invoke();
            return Unit.INSTANCE;
            case 4:
            this.action.invoke();
            return Unit.INSTANCE;
            case 5:
            this.action.invoke();
            return Unit.INSTANCE;
            case 6:
            this.action.invoke();
            return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * The index is stored here and read only by the switch.
     */
    public IndexedAction(Function0 action, int index) {
        this.index = index;
        this.action = action;
    }
}
