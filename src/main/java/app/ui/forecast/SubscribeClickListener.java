/*
 * Turns a tap at a fixed position into one of two events, sent through the events function of a
 * ToggleCardDelegate: SetNotiStyle when the subscription has isSubsEnabled set, otherwise
 * OpenSubscribeSheet.
 */
package app.ui.forecast;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SubscribeClickListener implements android.view.View.OnClickListener {
    public final SubscriptionState subscription;
    public final ToggleCardDelegate sheetState;
    public final int position;

    public SubscribeClickListener(SubscriptionState subscription, ToggleCardDelegate sheetState, int position) {
        this.subscription = subscription;
        this.sheetState = sheetState;
        this.position = position;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The flag is read from the SubscriptionState captured at construction, so a listener only
        // reflects a state change if it is created again.
        if (this.subscription.isSubsEnabled) {
            Function1 events = this.sheetState.events;
            events.invoke(new SetNotiStyle(this.position));
        } else {
            Function1 events = this.sheetState.events;
            events.invoke(new OpenSubscribeSheet(this.position));
        }
    }
}
