/*
 * Routes values from the subscription screen's observed data into that screen. Kind 0 treats its
 * value as a signal to dismiss the fragment's dialog, and kinds 1 to 3 set the primary, secondary
 * and tertiary text views of its binding.
 */
package app.photo;

import android.app.Dialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LiveDataTextBinder implements Function1 {
    public final int kind;
    public final SubscriptionFragment owner;

    public LiveDataTextBinder(SubscriptionFragment subscriptionFragment, int i) {
        this.kind = i;
        this.owner = subscriptionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog dialog;
        // Any kind above 2 falls to the tertiary text view, and a non-String value there fails at
        // the cast.
        switch (this.kind) {
            case 0:
                // A false value, or no dialog, does nothing.
                if (((Boolean) obj).booleanValue() && (dialog = this.owner.getDialog()) != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            case 1:
                this.owner.getBinding().primaryText.setText((String) obj);
                return Unit.INSTANCE;
            case 2:
                this.owner.getBinding().secondaryText.setText((String) obj);
                return Unit.INSTANCE;
            default:
                this.owner.getBinding().tertiaryText.setText((String) obj);
                return Unit.INSTANCE;
        }
    }
}
