/*
 * Turns the result of an API-key lookup into a reverse-geocoding request. With a key, it builds
 * the request URL from the stored coordinates, the device's first locale language and the key. It
 * then passes the URL to WeatherUtils.fetchIfConnected with a ResultHandler that carries the
 * accuracy, range and owning LocationViewModel. Without a key it falls back to the owner's
 * loadFallbackAddress.
 */
package app.billing;

import android.content.res.Resources;
import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import app.photos.KeyFailure;
import app.photos.KeyResult;
import app.photos.KeySuccess;
import app.weather.util.WeatherUtils;
import app.weather2.ResultHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HereKeyHandler implements Function1 {
    public final double latitude;
    public final double longitude;
    public final LocationViewModel owner;
    public final double accuracy;
    public final double range;


    public final Object invoke(Object object1) {
        KeyResult keyResult1 = (KeyResult) object1;
        Intrinsics.checkNotNullParameter(keyResult1, "keyResult");
        boolean z = keyResult1 instanceof KeySuccess;
        LocationViewModel locationViewModel1 = this.owner;
        if (z) {
            KeyResult keyResult = keyResult1;
            // This reads the system resources' first locale, so the language follows the device
            // setting rather than any app-level override.
            String language = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
            String apiKeyNew = ((KeySuccess) keyResult).key;
            // Latitude and longitude are joined with %2C, the URL-encoded comma; for example 48.2
            // and 16.37 give at=48.2%2C16.37.
            String string = "https://revgeocode.search.hereapi.com/v1/revgeocode?at=" + this.latitude + "%2C" + this.longitude + "&lang=" + language + "&apiKey=" + apiKeyNew;
            Context context = locationViewModel1.application.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(context, "<get-context>(...)");
            WeatherUtils.fetchIfConnected(context, string, new ResultHandler(this.accuracy, this.range, locationViewModel1, 1));
        } else {
            // KeyResult is handled as exactly two cases, and anything else throws.
            if (!(keyResult1 instanceof KeyFailure)) {
                throw new NoWhenBranchMatchedException();
            }
            locationViewModel1.loadFallbackAddress();
        }
        return Unit.INSTANCE;
    }

    public HereKeyHandler(double latitude, double longitude, double accuracy, double range, LocationViewModel locationViewModel) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.owner = locationViewModel;
        this.accuracy = accuracy;
        this.range = range;
    }

}
