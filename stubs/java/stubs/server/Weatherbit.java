// Stand-in for the Weatherbit API (api.weatherbit.io/v2.0/current, /forecast/hourly, /forecast/daily), served
// by the local weather server: current observation, hours= hourly and days= daily forecasts, in the request's
// units (M/S/I) and language, computed from lat/lon and time.
package stubs.server;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubs.server.LocalWeatherServer.Reply;
import stubs.server.LocalWeatherServer.Req;
import stubs.server.WeatherModel.Cond;

final class Weatherbit {
    private Weatherbit() {
    }

    private static final int[] CODE = {800, 801, 802, 804, 741, 300, 500, 502, 600, 201};
    private static final String[] ICON = {"c01", "c02", "c02", "c04", "a05", "d01", "r01", "r03", "s01", "t02"};
    private static final String[] TEXT = {"Clear sky", "Few clouds", "Scattered clouds", "Overcast clouds", "Fog",
        "Light Drizzle", "Light rain", "Heavy rain", "Light snow", "Thunderstorm with rain"};

    private static final class Units {
        final String u;

        Units(Req r) {
            u = r.s("units", "M").toUpperCase(Locale.ROOT);
        }

        double temp(double c) {
            return "I".equals(u) ? Json.r1(c * 9 / 5 + 32) : "S".equals(u) ? Json.r1(c + 273.15) : Json.r1(c);
        }

        double speed(double kmh) {
            return "I".equals(u) ? Json.r1(kmh / 1.609344) : Json.r1(kmh / 3.6);
        }

        double mm(double mm) {
            return "I".equals(u) ? Json.r2(mm / 25.4) : Json.r2(mm);
        }

        double km(double m) {
            return "I".equals(u) ? Json.r1(m / 1609.344) : Json.r1(m / 1000.0);
        }
    }

    private static Map<String, Object> weather(WeatherModel m, long t, boolean day, String lang, Cond c, double precip) {
        int code = CODE[c.ordinal()];
        String icon = ICON[c.ordinal()];
        String text = TEXT[c.ordinal()];
        if (c == Cond.RAIN && precip >= 1.5) {
            code = 501;
            icon = "r02";
            text = "Moderate rain";
        } else if (c == Cond.SNOW && precip >= 1) {
            code = 601;
            icon = "s02";
            text = "Snow";
        }
        if (!"en".equals(Texts.lang(lang))) {
            text = Texts.cond(c, lang);
        }
        return Json.obj("icon", icon + (day ? "d" : "n"), "code", code, "description", text);
    }

    private static String local(long t, WeatherModel m, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.US)
                .format(Instant.ofEpochSecond(t).atOffset(ZoneOffset.ofTotalSeconds(m.tzOffsetSeconds())));
    }

    private static String utc(long t, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.US).format(Instant.ofEpochSecond(t).atOffset(ZoneOffset.UTC));
    }

    private static Map<String, Object> common(WeatherModel m, long t, Units u, String lang) {
        boolean day = m.isDay(t);
        int dir = m.windDirDeg(t);
        Map<String, Object> o = Json.obj(
                "app_temp", u.temp(m.feelsLikeC(t)),
                "clouds", (int) Math.round(m.cloudCover(t)),
                "dewpt", u.temp(m.dewPointC(t)),
                "ghi", Json.r1(m.radiation(t)),
                "pod", day ? "d" : "n",
                "precip", u.mm(m.precipMm(t)),
                "pres", Json.r1(m.pressureHpa(t) - 1.2),
                "rh", (int) Math.round(m.humidity(t)),
                "slp", Json.r1(m.pressureHpa(t)),
                "snow", u.mm(m.snowCm(t) * 10),
                "solar_rad", Json.r1(m.radiation(t)),
                "temp", u.temp(m.tempC(t)),
                "ts", t,
                "uv", Json.r1(m.uvIndex(t)),
                "vis", u.km(m.visibilityM(t)),
                "weather", weather(m, t, day, lang, m.cond(t), m.precipMm(t)),
                "wind_cdir", WeatherModel.compass16(dir),
                "wind_cdir_full", WeatherModel.compass16(dir).toLowerCase(Locale.ROOT),
                "wind_dir", dir,
                "wind_spd", u.speed(m.windKmh(t)));
        return o;
    }

    private static Map<String, Object> place(Map<String, Object> o, WeatherModel m, Places p) {
        o.put("city_name", p.city());
        o.put("country_code", p.countryCode());
        o.put("state_code", p.stateCode());
        o.put("lat", Json.r2(m.lat));
        o.put("lon", Json.r2(m.lon));
        o.put("timezone", m.tzId());
        return o;
    }

    static Reply current(Req r) {
        WeatherModel m = new WeatherModel(r.d("lat", 0), r.d("lon", 0));
        Places p = new Places(m.lat, m.lon);
        Units u = new Units(r);
        long t = r.now / 60 * 60;
        long d = m.localDayStart(t);
        Map<String, Object> o = common(m, t, u, r.s("lang", "en"));
        o.put("datetime", utc(t, "yyyy-MM-dd:HH"));
        o.put("ob_time", utc(t, "yyyy-MM-dd HH:mm"));
        o.put("elev_angle", Json.r1(m.solarElevationDeg(t)));
        o.put("gust", u.speed(m.gustKmh(t)));
        o.put("aqi", OpenMeteo.aqis(m, t)[0]);
        o.put("sunrise", utc(m.sunrise(d), "HH:mm"));
        o.put("sunset", utc(m.sunset(d), "HH:mm"));
        // A fixed station name and a one-item source list stand where the real service names the
        // stations that made the observation.
        o.put("station", "LOCAL");
        o.put("sources", Json.arr("local"));
        place(o, m, p);
        return Reply.json(Json.obj("data", Json.arr(o), "count", 1));
    }

    static Reply hourly(Req r) {
        WeatherModel m = new WeatherModel(r.d("lat", 0), r.d("lon", 0));
        Places p = new Places(m.lat, m.lon);
        Units u = new Units(r);
        String lang = r.s("lang", "en");
        int hours = Math.max(1, Math.min(240, r.i("hours", 48)));
        long start = r.now / 3600 * 3600;
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < hours; i++) {
            long t = start + i * WeatherModel.HOUR;
            Map<String, Object> o = common(m, t, u, lang);
            o.put("datetime", utc(t, "yyyy-MM-dd:HH"));
            o.put("timestamp_local", local(t, m, "yyyy-MM-dd'T'HH:mm:ss"));
            o.put("timestamp_utc", utc(t, "yyyy-MM-dd'T'HH:mm:ss"));
            o.put("pop", (int) Math.round(m.precipProbability(t)));
            o.put("snow_depth", u.mm(m.snowDepthM(t) * 1000));
            o.put("wind_gust_spd", u.speed(m.gustKmh(t)));
            o.put("clouds_low", (int) Math.round(WeatherModel.clamp(m.cloudCover(t) * 1.2 - 40, 0, 100)));
            o.put("clouds_mid", (int) Math.round(WeatherModel.clamp(m.cloudCover(t) - 20, 0, 100)));
            o.put("clouds_hi", (int) Math.round(WeatherModel.clamp(m.cloudCover(t) * 0.8, 0, 100)));
            o.put("ozone", Json.r1(280 + 20 * Math.sin(t / 90000.0)));
            data.add(o);
        }
        return Reply.json(place(Json.obj("data", data), m, p));
    }

    static Reply daily(Req r) {
        WeatherModel m = new WeatherModel(r.d("lat", 0), r.d("lon", 0));
        Places p = new Places(m.lat, m.lon);
        Units u = new Units(r);
        String lang = r.s("lang", "en");
        int days = Math.max(1, Math.min(16, r.i("days", 16)));
        long first = m.localDayStart(r.now);
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            long d = first + i * WeatherModel.DAY;
            long noon = d + 12 * WeatherModel.HOUR;
            Cond c = m.dayCond(d);
            int dir = m.windDirDeg(noon);
            double lunation = WeatherModel.moonPhase(noon);
            Map<String, Object> o = Json.obj(
                    "valid_date", local(d, m, "yyyy-MM-dd"),
                    "datetime", local(d, m, "yyyy-MM-dd"),
                    "ts", d,
                    "app_max_temp", u.temp(m.dayMax(d, m::feelsLikeC)),
                    "app_min_temp", u.temp(m.dayMin(d, m::feelsLikeC)),
                    "max_temp", u.temp(m.dayMax(d, m::tempC)),
                    "min_temp", u.temp(m.dayMin(d, m::tempC)),
                    "high_temp", u.temp(m.dayMax(d, m::tempC)),
                    "low_temp", u.temp(m.dayMin(d, m::tempC)),
                    "temp", u.temp(m.dayMean(d, m::tempC)),
                    "clouds", (int) Math.round(m.dayMean(d, m::cloudCover)),
                    "dewpt", u.temp(m.dayMean(d, m::dewPointC)),
                    "pop", (int) Math.round(m.dayMax(d, m::precipProbability)),
                    "precip", u.mm(m.daySum(d, m::precipMm)),
                    "pres", Json.r1(m.dayMean(d, m::pressureHpa) - 1.2),
                    "slp", Json.r1(m.dayMean(d, m::pressureHpa)),
                    "rh", (int) Math.round(m.dayMean(d, m::humidity)),
                    "snow", u.mm(m.daySum(d, m::snowCm) * 10),
                    "snow_depth", u.mm(m.snowDepthM(noon) * 1000),
                    "uv", Json.r1(m.dayMax(d, m::uvIndex)),
                    "vis", u.km(m.dayMean(d, m::visibilityM)),
                    "weather", weather(m, noon, true, lang, c, m.dayMax(d, m::precipMm)),
                    "wind_cdir", WeatherModel.compass16(dir),
                    "wind_cdir_full", WeatherModel.compass16(dir).toLowerCase(Locale.ROOT),
                    "wind_dir", dir,
                    "wind_spd", u.speed(m.dayMean(d, m::windKmh)),
                    "wind_gust_spd", u.speed(m.dayMax(d, m::gustKmh)),
                    "sunrise_ts", m.sunrise(d),
                    "sunset_ts", m.sunset(d),
                    "moonrise_ts", m.moonrise(d),
                    "moonset_ts", m.moonset(d),
                    "moon_phase", Json.r2(0.5 * (1 - Math.cos(2 * Math.PI * lunation))),
                    "moon_phase_lunation", Json.r2(lunation));
            data.add(o);
        }
        return Reply.json(place(Json.obj("data", data), m, p));
    }
}
