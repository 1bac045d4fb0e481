package app.photo;

import android.content.Context;
import android.view.WindowManager;

import app.defaults.UiEvent;
import app.defaults.WidgetRefresher;
import app.photos.DismissClickListener;
import app.photos.UpdateEvent;

/**
 * Callback whose kind picks the action: kinds 0 to 2 show an alert when given true, kind 3
 * refreshes widgets on an UpdateEvent, and any other kind passes the context to F_2.x on a
 * UiEvent.
 */
public final class ErrorDialogHandler implements i6.l_2
{
    public final Context context;
    public final int kind;

    public ErrorDialogHandler(Context context, int kind)
    {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object m(Object obj)
    {
        switch (this.kind) {
            case 0: {
                // False shows nothing; obj must be a non-null Boolean, or the cast or unboxing
                // throws.
                if ((Boolean) obj) {
                    Context context = this.context;
                    j6.g.e("context", context);
                    // A BadTokenException while showing the alert is swallowed, so no dialog
                    // appears and the call still returns normally.
                    try {
                        D3.b_2 alertDialog = new D3.b_2(context);
                        alertDialog.i(2131886591);
                        alertDialog.g(2131886467);
                        ((e.b_2) alertDialog.t_3).c = 2131231406;
                        alertDialog.h(2131886363, new DismissClickListener(1));
                        alertDialog.f();
                    } catch (WindowManager.BadTokenException unused) {
                    }
                }

                return W5.s_2.a;
            }
            case 1: {
                if ((Boolean) obj) {
                    Context context = this.context;
                    j6.g.e("context", context);
                    try {
                        D3.b_2 alertDialog = new D3.b_2(context);
                        alertDialog.i(2131886585);
                        alertDialog.g(2131886466);
                        ((e.b_2) alertDialog.t_3).c = 2131231406;
                        alertDialog.h(2131886363, new DismissClickListener(1));
                        alertDialog.f();
                    } catch (WindowManager.BadTokenException unused) {
                    }
                }

                return W5.s_2.a;
            }
            case 2: {
                if ((Boolean) obj) {
                    Context context = this.context;
                    j6.g.e("context", context);
                    try {
                        D3.b_2 alertDialog = new D3.b_2(context);
                        alertDialog.i(2131886674);
                        alertDialog.g(2131886596);
                        ((e.b_2) alertDialog.t_3).c = 2131231406;
                        alertDialog.h(2131886363, new DismissClickListener(1));
                        alertDialog.f();
                    } catch (WindowManager.BadTokenException unused) {
                    }
                }

                return W5.s_2.a;
            }
            case 3: {
                j6.g.e("sealed", (UpdateEvent) obj);
                Context context = this.context;
                j6.g.e("context", context);
                // The refresher gets a kind 4 handler, which falls through to the default branch.
                WidgetRefresher widgetRefresher = new WidgetRefresher(context, new ErrorDialogHandler(context, 4));
                widgetRefresher.updateWidgetStates();
                return W5.s_2.a;
            }
            default: {
                j6.g.e("sealed", (UiEvent) obj);
                androidx.fragment.app.F_2.x(this.context);
                return W5.s_2.a;
            }
        }
    }
}
