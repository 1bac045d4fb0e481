/*
 * Lazily creates a preferences object for a Context. Values 0 to 4 of which give a new
 * AppPreferences, and any other value gives the SharedPreferences file named after the package
 * plus ".data.xml".
 */
package app.defaults;

import android.content.Context;

import app.photos.AppPreferences;
import kotlin.jvm.functions.Function0;

public final class ServiceFactory2 implements Function0 {

    public final int which;
    public final Context context;

    public ServiceFactory2(Context context, int i) {
        this.which = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                {
                    Context context = this.context;
                    return new AppPreferences(context);
                }
            default:
                {
                    Context context = this.context;
                    // Mode 0 is Context.MODE_PRIVATE.
                    return context.getSharedPreferences(context.getPackageName() + ".data.xml", 0);
                }
        }
    }
}
