package app.util5;

import app.photos.AppPreferences;
import com.zalrodor.howistheweather.notification.NotiVerS31;
import kotlin.jvm.functions.Function0;

/**
 * The two lazy values of the NotiVerS31 notification service: kind 0 its settings (AppPreferences on the
 * service), kind 1 the separator placed between the columns of every row (the text_dot string).
 */
public final class ValueSupplier implements Function0 {
    public final NotiVerS31 service;
    public final int kind;

    public ValueSupplier(NotiVerS31 service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            return new AppPreferences(this.service);
        }
        return this.service.getResources().getString(com.zalrodor.howistheweather.R.string.text_dot);
    }
}
