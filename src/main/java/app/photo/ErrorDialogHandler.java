/*
 * A single-argument callback bound to a context. Kinds 0, 1 and 2 each show a one-button Material
 * alert when given true; they differ only in title and message. Kind 3 reacts to a ResultState by
 * running a WidgetRefresher, whose callback is a new handler of kind 4. That kind-4 handler falls
 * into the default branch, which rebuilds notifications through a freshly constructed
 * WidgetRefreshViewModel.
 */
package app.photo;

import android.content.Context;
import android.view.WindowManager;

import app.defaults.UiEvent;
import app.defaults.WidgetRefresher;
import app.photos.DismissClickListener;
import app.photos.ResultState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Callback whose kind picks the action: kinds 0 to 2 show an alert when given true, kind 3
 * refreshes widgets on an UpdateEvent, and any other kind passes the context to WidgetRefreshViewModel.updateNotifications on a
 * UiEvent.
 */
public final class ErrorDialogHandler implements Function1
{
    /**
     * Used to build the dialogs and, in the default branch, to reach the Application.
     */
    public final Context context;
    public final int kind;

    public ErrorDialogHandler(Context context, int kind)
    {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (this.kind) {
            case 0: {
                // The argument is unboxed as a Boolean. False does nothing, and null throws
                // NullPointerException on unboxing.
                if ((Boolean) obj) {
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // BadTokenException from show is ignored, so calling this after the window
                    // owner is gone drops the alert instead of crashing.
                    try {
                        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(context);
                        alertDialog.setTitle(2131886591);
                        alertDialog.setMessage(2131886467);
                        alertDialog.setIcon(2131231406);
                        // DismissClickListener of kind 1 handles the single positive button. All
                        // three alert kinds share this icon and button text.
                        alertDialog.setPositiveButton(2131886363, new DismissClickListener(1));
                        alertDialog.show();
                    } catch (WindowManager.BadTokenException unused) {
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {
                if ((Boolean) obj) {
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    try {
                        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(context);
                        // Same steps as kind 0, with its own title and message.
                        alertDialog.setTitle(2131886585);
                        alertDialog.setMessage(2131886466);
                        alertDialog.setIcon(2131231406);
                        alertDialog.setPositiveButton(2131886363, new DismissClickListener(1));
                        alertDialog.show();
                    } catch (WindowManager.BadTokenException unused) {
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                if ((Boolean) obj) {
                    Context context = this.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    try {
                        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(context);
                        // Same steps again, with a third title and message.
                        alertDialog.setTitle(2131886674);
                        alertDialog.setMessage(2131886596);
                        alertDialog.setIcon(2131231406);
                        alertDialog.setPositiveButton(2131886363, new DismissClickListener(1));
                        alertDialog.show();
                    } catch (WindowManager.BadTokenException unused) {
                    }
                }

                return Unit.INSTANCE;
            }
            case 3: {
                // The argument must be a non-null ResultState. Its content is not read; its
                // arrival alone triggers the refresh.
                Intrinsics.checkNotNullParameter((ResultState) obj, "sealed");
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                // The nested handler of kind 4 lands in the default branch, so whatever
                // WidgetRefresher passes to it must be a UiEvent.
                WidgetRefresher widgetRefresher = new WidgetRefresher(context, new ErrorDialogHandler(context, 4));
                widgetRefresher.updateWidgetStates();
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((UiEvent) obj, "sealed");
                // A new WidgetRefreshViewModel is constructed directly on each event rather than
                // obtained from a ViewModelProvider, so no instance is kept between calls.
                new app.billing.WidgetRefreshViewModel((android.app.Application) this.context.getApplicationContext()).updateNotifications();
                return Unit.INSTANCE;
            }
        }
    }
}
