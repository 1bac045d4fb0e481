package app.photos;

import flow.Provider;

/**
 * Pairs a Provider with an index.
 */
public final class IndexedAction implements Provider {
    public final Provider action;
    public final int index;

    @Override
    public final Object invoke() {
        // Every index, including values outside 0 to 6, runs the action once and returns the same
        // value.
        switch (index) {
            case 0:
            this.action.invoke();
            return W5.s_2.a;
            case 1:
            this.action.invoke();
            return W5.s_2.a;
            case 2:
            this.action.invoke();
            return W5.s_2.a;
            case 3:
            this.action.invoke();
            return W5.s_2.a;
            case 4:
            this.action.invoke();
            return W5.s_2.a;
            case 5:
            this.action.invoke();
            return W5.s_2.a;
            case 6:
            this.action.invoke();
            return W5.s_2.a;
            default:
                this.action.invoke();
                return W5.s_2.a;
        }
    }

    public IndexedAction(Provider action, int index) {
        this.index = index;
        this.action = action;
    }
}
