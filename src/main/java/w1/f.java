package w1;

import app.photos.AppPreferences;
import com.zalrodor.howistheweather.notification.NotiVerU34Special;
import kotlin.jvm.functions.Function0;

/**
 * The two lazy values of the NotiVerU34Special notification service: kind 0 its settings (AppPreferences on the
 * service), kind 1 the separator placed between the columns of every row (the text_dot string).
 */
public final class f implements Function0 {
    public final NotiVerU34Special service;
    public final int kind;

    public f(NotiVerU34Special service, int kind) {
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
