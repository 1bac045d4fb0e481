/*
 * Broadcasts a redraw request to each widget style, one explicit intent per provider class. The
 * class at an index in PROVIDERS receives the extra key at the same index in KEYS, with the value
 * true. Both arrays hold 27 entries, so send pairs each provider with exactly one key. The class
 * has no state and cannot be instantiated, so send is its only entry point.
 */
package worker;

import android.content.Context;
import android.content.Intent;

import com.zalrodor.howistheweather.widget.style1.AppWidgetProviderW1;
import com.zalrodor.howistheweather.widget.style10.AppWidgetProviderW10;
import com.zalrodor.howistheweather.widget.style11.AppWidgetProviderW11;
import com.zalrodor.howistheweather.widget.style12.AppWidgetProviderW12;
import com.zalrodor.howistheweather.widget.style13.AppWidgetProviderW13;
import com.zalrodor.howistheweather.widget.style14.AppWidgetProviderW14;
import com.zalrodor.howistheweather.widget.style15.AppWidgetProviderW15;
import com.zalrodor.howistheweather.widget.style16.AppWidgetProviderW16;
import com.zalrodor.howistheweather.widget.style17.AppWidgetProviderW17;
import com.zalrodor.howistheweather.widget.style18.AppWidgetProviderW18;
import com.zalrodor.howistheweather.widget.style19.AppWidgetProviderW19;
import com.zalrodor.howistheweather.widget.style2.AppWidgetProviderW2;
import com.zalrodor.howistheweather.widget.style20.AppWidgetProviderW20;
import com.zalrodor.howistheweather.widget.style21.AppWidgetProviderW21;
import com.zalrodor.howistheweather.widget.style22.AppWidgetProviderW22;
import com.zalrodor.howistheweather.widget.style23.AppWidgetProviderW23;
import com.zalrodor.howistheweather.widget.style24.AppWidgetProviderW24;
import com.zalrodor.howistheweather.widget.style25.AppWidgetProviderW25;
import com.zalrodor.howistheweather.widget.style26.AppWidgetProviderW26;
import com.zalrodor.howistheweather.widget.style3.AppWidgetProviderW3;
import com.zalrodor.howistheweather.widget.style30.AppWidgetProviderW30;
import com.zalrodor.howistheweather.widget.style4.AppWidgetProviderW4;
import com.zalrodor.howistheweather.widget.style5.AppWidgetProviderW5;
import com.zalrodor.howistheweather.widget.style6.AppWidgetProviderW6;
import com.zalrodor.howistheweather.widget.style7.AppWidgetProviderW7;
import com.zalrodor.howistheweather.widget.style8.AppWidgetProviderW8;
import com.zalrodor.howistheweather.widget.style9.AppWidgetProviderW9;

/**
 * Asks every widget style to redraw its placed widgets, as the older version's WidgetUpdate.all
 * did: one explicit broadcast per provider, carrying true under the update key that provider's
 * onReceive reads (some styles read the key under the old "com.example" prefix).
 */
public final class WidgetUpdateAll {
    /**
     * Styles 1, 3-5, 7-9, 13, 23-26 and 30 read keys under this prefix.
     */
    private static final String NEW = "com.zalrodor.howistheweather.widget.style.";
    /**
     * Styles 2, 6, 10-12 and 14-22 read keys under this prefix. Fourteen of the 27 keys use it.
     */
    private static final String OLD = "com.example.howistheweather.widget.style.";

    /**
     * The order here must match KEYS entry by entry. Adding, removing or moving a provider without
     * the same change to KEYS sends a key to the wrong style. A KEYS array shorter than this one
     * makes send throw once it runs past the end of KEYS.
     */
    private static final Class<?>[] PROVIDERS = {
        AppWidgetProviderW1.class, AppWidgetProviderW2.class, AppWidgetProviderW3.class,
        AppWidgetProviderW4.class, AppWidgetProviderW5.class, AppWidgetProviderW6.class,
        AppWidgetProviderW7.class, AppWidgetProviderW8.class, AppWidgetProviderW9.class,
        AppWidgetProviderW10.class, AppWidgetProviderW11.class, AppWidgetProviderW12.class,
        AppWidgetProviderW13.class, AppWidgetProviderW14.class, AppWidgetProviderW15.class,
        AppWidgetProviderW16.class, AppWidgetProviderW17.class, AppWidgetProviderW18.class,
        AppWidgetProviderW19.class, AppWidgetProviderW20.class, AppWidgetProviderW21.class,
        AppWidgetProviderW22.class, AppWidgetProviderW23.class, AppWidgetProviderW24.class,
        AppWidgetProviderW25.class, AppWidgetProviderW26.class, AppWidgetProviderW30.class,
    };

    // Parallel to PROVIDERS.
    private static final String[] KEYS = {
        NEW + "1.update", OLD + "2.update", NEW + "3.update",
        NEW + "4.update", NEW + "5.update", OLD + "6.update",
        NEW + "7.update", NEW + "8.update", NEW + "9.update",
        OLD + "10.update", OLD + "11.update", OLD + "12.update",
        NEW + "13.update", OLD + "14.update", OLD + "15.update",
        OLD + "16.update", OLD + "17.update", OLD + "18.update",
        OLD + "19.update", OLD + "20.update", OLD + "21.update",
        OLD + "22.update", NEW + "23.update", NEW + "24.update",
        NEW + "25.update", NEW + "26.update", NEW + "30.update",
    };

    /**
     * All members are static, so no instance is needed.
     */
    private WidgetUpdateAll() {
    }

    /**
     * Sends 27 broadcasts on each call, in array order, whether or not any widget of a style is
     * placed.
     */
    public static void send(Context context) {
        for (int i = 0; i < PROVIDERS.length; i++) {
            // Naming the class makes the intent explicit, so only that provider receives it. The
            // intent carries no action, so the receiver can only tell it apart by its extra.
            Intent intent = new Intent(context, PROVIDERS[i]);
            // For example, index 1 pairs AppWidgetProviderW2 with
            // "com.example.howistheweather.widget.style.2.update", and index 26 pairs
            // AppWidgetProviderW30 with "com.zalrodor.howistheweather.widget.style.30.update".
            intent.putExtra(KEYS[i], true);
            context.sendBroadcast(intent);
        }
    }
}
