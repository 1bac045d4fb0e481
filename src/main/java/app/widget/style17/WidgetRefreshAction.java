package app.widget.style17;

import flow.Provider;
import model.Unit;

public final class WidgetRefreshAction implements Provider {
    public final int action;
    public final Style17ChildAdapter holder;

    public WidgetRefreshAction(Style17ChildAdapter holder, int i) {
        this.action = i;
        this.holder = holder;
    }

    @Override
    public final Object run() {
        // Every action number runs the same loader; the number only records which photo source
        // triggered it.
        switch (this.action) {
            case 0:
                this.holder.loader.run();
                return Unit.INSTANCE;
            case 1:
                this.holder.loader.run();
                return Unit.INSTANCE;
            case 2:
                this.holder.loader.run();
                return Unit.INSTANCE;
            default:
                this.holder.loader.run();
                return Unit.INSTANCE;
        }
    }
}
