/*
 * Completion callback that runs the loader of the given Style17ChildAdapter. Every action code, 0
 * through 3 and any other value, does exactly the same thing, so the code has no effect on
 * behaviour.
 */
package app.widget.style17;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class WidgetRefreshAction implements Function0 {
    public final int action;
    public final Style17ChildAdapter holder;

    public WidgetRefreshAction(Style17ChildAdapter holder, int i) {
        this.action = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.holder.loader.invoke();
                return Unit.INSTANCE;
            case 1:
                this.holder.loader.invoke();
                return Unit.INSTANCE;
            case 2:
                this.holder.loader.invoke();
                return Unit.INSTANCE;
            default:
                this.holder.loader.invoke();
                return Unit.INSTANCE;
        }
    }
}
