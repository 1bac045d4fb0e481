/*
 * A Function1 callback for the W20 list factory that returns Unit on every call. Type 0 reacts to
 * a UiEvent by refreshing notifications when a LoadingState arrives. Every other type rebuilds the
 * factory's shared row list from ItemLists.items6, passing the received Boolean flag to each added
 * row.
 */
package app.widget.callbacks2;

import app.defaults.ItemLists;
import app.defaults.LoadingState;
import app.defaults.UiEvent;

import style20.WidgetViewsFactory;

import kotlin.Unit;

import app.billing.WidgetRefreshViewModel;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class W20SettingsCallback implements Function1 {

    public final WidgetViewsFactory state;
    public final int type;

    public W20SettingsCallback(WidgetViewsFactory state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {

        Object result;

        switch (this.type) {
            case 0:
                UiEvent event = (UiEvent)obj;
                Intrinsics.checkNotNullParameter(event, "it");
                if (event instanceof LoadingState) {
                    // A new WidgetRefreshViewModel is built for each LoadingState from the
                    // application context, not from the factory's own context.
                    new WidgetRefreshViewModel((android.app.Application) state.context.getApplicationContext()).updateNotifications();
                }

                result = Unit.INSTANCE;
                return result;
            default:
                boolean booleanValue = (Boolean)obj;
                Lazy lazyInstance = WidgetViewsFactory.lazyInstance;

                // The shared rows are cleared first, so each call rebuilds the list instead of
                // appending to the previous contents.
                WidgetViewsFactory.rows().clear();

                int listSize = ItemLists.items6.size();

                for (int i = 0; i < listSize; i++) {
                    // The index i, not the string, is passed to addItem, so rows stay tied to
                    // their items6 positions even when entries are skipped. For example, items6 of
                    // "12", "--", "3" adds rows for indexes 0 and 2.
                    String str = (String) ItemLists.items6.get(i);

                    // placeholder values are skipped
                    switch (str) {
                        case "0":
                        case "0,00":
                        case "0.00":
                        case "--":
                            continue;
                        default:
                            this.state.addItem(i, false, booleanValue);
                            break;
                    }
                }

                // After the loop, one more row for index 0 with the true flag is always added,
                // even if every entry was skipped.
                this.state.addItem(0, true, booleanValue);
                return Unit.INSTANCE;
        }
    }
}
