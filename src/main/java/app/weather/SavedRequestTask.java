/*
 * Replays a previously received weather response without a network call: when run, it parses the
 * stored JSON through WeatherLoader and reports a status through the loader's sendResult.
 */
package app.weather;

import kotlin.Unit;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SavedRequestTask implements Function0 {
    /**
     * Mode 0 replays a forecast and reports WeatherFetchOk. Any other value replays air quality
     * and reports WeatherFetchCached, matching the statuses a fresh fetch reports in
     * ResultHandler.
     */
    public final int mode;
    public final int hour;
    /**
     * Hour and minute feed only the message built in invoke and do not affect parsing.
     */
    public final long minute;
    public final WeatherLoader loader;
    public final JSONObject response;
    
    public SavedRequestTask(final int hour, final long minute, final WeatherLoader loader, final JSONObject response, final int mode) {
        this.mode = mode;
        this.hour = hour;
        this.minute = minute;
        this.loader = loader;
        this.response = response;
    }
    
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter("OpenMeteo savedRequest, hour: " + this.hour + ", min: " + this.minute, "message");
                WeatherLoader.parseForecast(this.response);
                this.loader.getSendResult().invoke((Object)WeatherFetchOk.INSTANCE);
                break;
            default:
                Intrinsics.checkNotNullParameter("OpenMeteoAirQ savedRequest, hour: " + this.hour + ", min: " + this.minute, "message");
                WeatherLoader.parseAirQuality(this.response);
                this.loader.getSendResult().invoke((Object)WeatherFetchCached.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
