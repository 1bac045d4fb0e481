package app.weather;

import W5.s_2;

import org.json.JSONObject;

/**
 * Replays a response that was saved earlier. It parses that response and notifies the listener as
 * if a fresh request had finished.
 */
public final class SavedRequestTask implements i6.a_2 {
    public final int mode;
    public final int hour;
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
    public final Object c() {
        // Mode 0 is the forecast; every other mode is treated as air quality.
        switch (this.mode) {
            case 0:
                j6.g.e("message", "OpenMeteo savedRequest, hour: " + this.hour + ", min: " + this.minute);
                // Parsing runs before the listener is notified.
                WeatherLoader.parseForecast(this.response);
                this.loader.listener.m((Object)OpenMeteoMarker.INSTANCE);
                break;
            default:
                j6.g.e("message", "OpenMeteoAirQ savedRequest, hour: " + this.hour + ", min: " + this.minute);
                WeatherLoader.parseAirQuality(this.response);
                this.loader.listener.m((Object)AirQualityMarker.INSTANCE);
                break;
        }
        return s_2.a;
    }
}
