package app.billing;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zalrodor.howistheweather.R;

import kotlin.jvm.functions.Function0;

/**
 * The dialog shown once a purchase has gone through (the screens call it when the billing flow
 * emits ReadyState): "pay success", with a button that runs the given action (it opens the
 * subscription-info sheet) and one that closes. Twin of the older Alert.paySysSuccess; title and
 * close button as in the screens' billing message dialog.
 */
public final class PaySysAlert {
    private PaySysAlert() {
    }

    public static void paySysSuccess(Context context, Function0<?> action) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        builder.setTitle(R.string.dialog_widget_title);
        builder.setMessage(R.string.text_pay_success);
        builder.setIcon(R.drawable.payment_success);
        builder.setPositiveButton(R.string.text_subscription_info, (dialog, which) -> action.invoke());
        builder.setNegativeButton(R.string.dialog_close, (dialog, which) -> dialog.dismiss());
        builder.show();
    }
}
