// Stand-in for the WeatherAPI.com forecast API (api.weatherapi.com/v1/forecast.json), served by the local
// weather server: location, current, forecast.forecastday[days] with 24 hours each, optional air quality
// (aqi=yes) and alerts (alerts=yes), in the request's language, computed from q=lat,lon and time.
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

/**
 * Builds a forecast reply shaped like WeatherAPI.com's from WeatherModel values, giving Celsius
 * and Fahrenheit side by side, with hourly points, daily aggregates, astronomy and optional air
 * quality and alerts.
 */
final class WeatherApi {
    private WeatherApi() {
    }

    static Reply error(int status, int code, String message) {
        return Reply.json(status, Json.obj("error", Json.obj("code", code, "message", message)));
    }

    private static final int[] CODE = {1000, 1003, 1006, 1009, 1135, 1153, 1183, 1195, 1213, 1276};
    private static final int[] ICON = {113, 116, 119, 122, 248, 266, 296, 308, 326, 389};
    private static final String[] TEXT = {"Sunny", "Partly cloudy", "Cloudy", "Overcast", "Fog", "Light drizzle",
        "Light rain", "Heavy rain", "Light snow", "Moderate or heavy rain with thunder"};

    private static int code(Cond c, double precip) {
        if (c == Cond.RAIN && precip >= 1.5) {
            return 1189;
        }
        if (c == Cond.SNOW && precip >= 1) {
            return 1219;
        }
        return CODE[c.ordinal()];
    }

    private static Map<String, Object> condition(Req r, Cond c, double precip, boolean day, String lang) {
        String text;
        if ("en".equals(Texts.lang(lang))) {
            text = c == Cond.CLEAR && !day ? "Clear" : TEXT[c.ordinal()];
            if (code(c, precip) == 1189) {
                text = "Moderate rain";
            } else if (code(c, precip) == 1219) {
                text = "Moderate snow";
            }
        } else {
            text = Texts.cond(c, lang);
        }
        String icon = "cdn.weatherapi.com/weather/64x64/" + (day ? "day" : "night") + "/" + ICON[c.ordinal()] + ".png";
        return Json.obj("text", text, "icon", r.local(icon), "code", code(c, precip));
    }

    private static String local(long t, WeatherModel m, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.US)
                .format(Instant.ofEpochSecond(t).atOffset(ZoneOffset.ofTotalSeconds(m.tzOffsetSeconds())));
    }

    private static double f(double c) {
        return Json.r1(c * 9 / 5 + 32);
    }

    private static double mph(double kmh) {
        return Json.r1(kmh / 1.609344);
    }

    private static Map<String, Object> airQuality(WeatherModel m, long t) {
        double[] p = OpenMeteo.pollutants(m, t);
        int[] a = OpenMeteo.aqis(m, t);
        int index = Math.max(1, Math.min(6, 1 + a[0] / 50));
        return Json.obj("co", Json.r1(p[3]), "no2", Json.r1(p[2]), "o3", Json.r1(p[4]), "so2", Json.r1(p[5]),
                "pm2_5", Json.r1(p[0]), "pm10", Json.r1(p[1]), "us-epa-index", index,
                "gb-defra-index", Math.max(1, Math.min(10, 1 + a[0] / 30)));
    }

    private static Map<String, Object> point(Req r, WeatherModel m, long t, String lang, boolean current, boolean aqi) {
        Cond c = m.cond(t);
        boolean day = m.isDay(t);
        double tc = m.tempC(t);
        Map<String, Object> o;
        if (current) {
            long upd = t / 900 * 900;
            o = Json.obj("last_updated_epoch", upd, "last_updated", local(upd, m, "yyyy-MM-dd HH:mm"));
        } else {
            o = Json.obj("time_epoch", t, "time", local(t, m, "yyyy-MM-dd HH:mm"));
        }
        o.put("temp_c", Json.r1(tc));
        o.put("temp_f", f(tc));
        o.put("is_day", day ? 1 : 0);
        o.put("condition", condition(r, c, m.precipMm(t), day, lang));
        o.put("wind_mph", mph(m.windKmh(t)));
        o.put("wind_kph", Json.r1(m.windKmh(t)));
        o.put("wind_degree", m.windDirDeg(t));
        o.put("wind_dir", WeatherModel.compass16(m.windDirDeg(t)));
        o.put("pressure_mb", Json.r1(m.pressureHpa(t)));
        o.put("pressure_in", Json.r2(m.pressureHpa(t) * 0.02953));
        o.put("precip_mm", Json.r2(m.precipMm(t)));
        o.put("precip_in", Json.r2(m.precipMm(t) / 25.4));
        if (!current) {
            o.put("snow_cm", Json.r2(m.snowCm(t)));
        }
        o.put("humidity", (int) Math.round(m.humidity(t)));
        o.put("cloud", (int) Math.round(m.cloudCover(t)));
        o.put("feelslike_c", Json.r1(m.feelsLikeC(t)));
        o.put("feelslike_f", f(m.feelsLikeC(t)));
        o.put("windchill_c", Json.r1(Math.min(tc, m.feelsLikeC(t))));
        o.put("windchill_f", f(Math.min(tc, m.feelsLikeC(t))));
        o.put("heatindex_c", Json.r1(Math.max(tc, m.feelsLikeC(t))));
        o.put("heatindex_f", f(Math.max(tc, m.feelsLikeC(t))));
        o.put("dewpoint_c", Json.r1(m.dewPointC(t)));
        o.put("dewpoint_f", f(m.dewPointC(t)));
        if (!current) {
            o.put("will_it_rain", m.rainMm(t) > 0 ? 1 : 0);
            o.put("chance_of_rain", m.isSnow(t) ? 0 : (int) Math.round(m.precipProbability(t)));
            o.put("will_it_snow", m.snowCm(t) > 0 ? 1 : 0);
            o.put("chance_of_snow", m.isSnow(t) ? (int) Math.round(m.precipProbability(t)) : 0);
        }
        o.put("vis_km", Json.r1(m.visibilityM(t) / 1000.0));
        o.put("vis_miles", Json.r1(m.visibilityM(t) / 1609.344));
        o.put("uv", Json.r1(m.uvIndex(t)));
        o.put("gust_mph", mph(m.gustKmh(t)));
        o.put("gust_kph", Json.r1(m.gustKmh(t)));
        if (aqi) {
            o.put("air_quality", airQuality(m, t));
        }
        return o;
    }

    static Reply forecast(Req r) {
        // A missing q falls back to 0,0, where WeatherAPI.com answers with an error, and text that
        // is not lat,lon gets a position from its hash instead of being looked up as a place.
        String q = r.s("q", "0,0");
        double lat;
        double lon;
        String[] parts = q.split(",");
        try {
            lat = Double.parseDouble(parts[0].trim());
            lon = Double.parseDouble(parts[1].trim());
        } catch (RuntimeException e) {
            double[] pos = Places.positionOf(q, 0);
            lat = pos[0];
            lon = pos[1];
        }
        WeatherModel m = new WeatherModel(lat, lon);
        Places p = new Places(lat, lon);
        String lang = r.s("lang", "en");
        boolean aqi = "yes".equalsIgnoreCase(r.s("aqi", "no"));
        int days = Math.max(1, Math.min(14, r.i("days", 1)));
        Map<String, Object> out = Json.obj(
                "location", Json.obj(
                        "name", p.city(), "region", p.state(), "country", p.countryName(),
                        "lat", Json.r2(lat), "lon", Json.r2(lon), "tz_id", m.tzId(),
                        "localtime_epoch", r.now, "localtime", local(r.now, m, "yyyy-MM-dd H:mm")),
                "current", point(r, m, r.now, lang, true, aqi));
        if (r.path.startsWith("/v1/forecast.json")) {
            List<Object> fdays = new ArrayList<>();
            long first = m.localDayStart(r.now);
            for (int i = 0; i < days; i++) {
                long d = first + i * WeatherModel.DAY;
                Cond c = m.dayCond(d);
                List<Object> hours = new ArrayList<>();
                for (int h = 0; h < 24; h++) {
                    hours.add(point(r, m, d + h * WeatherModel.HOUR, lang, false, aqi));
                }
                Map<String, Object> day = Json.obj(
                        "maxtemp_c", Json.r1(m.dayMax(d, m::tempC)), "maxtemp_f", f(m.dayMax(d, m::tempC)),
                        "mintemp_c", Json.r1(m.dayMin(d, m::tempC)), "mintemp_f", f(m.dayMin(d, m::tempC)),
                        "avgtemp_c", Json.r1(m.dayMean(d, m::tempC)), "avgtemp_f", f(m.dayMean(d, m::tempC)),
                        "maxwind_mph", mph(m.dayMax(d, m::windKmh)), "maxwind_kph", Json.r1(m.dayMax(d, m::windKmh)),
                        "totalprecip_mm", Json.r2(m.daySum(d, m::precipMm)), "totalprecip_in", Json.r2(m.daySum(d, m::precipMm) / 25.4),
                        "totalsnow_cm", Json.r2(m.daySum(d, m::snowCm)),
                        "avgvis_km", Json.r1(m.dayMean(d, m::visibilityM) / 1000.0),
                        "avgvis_miles", Json.r1(m.dayMean(d, m::visibilityM) / 1609.344),
                        "avghumidity", (int) Math.round(m.dayMean(d, m::humidity)),
                        "daily_will_it_rain", m.daySum(d, m::rainMm) > 0 ? 1 : 0,
                        "daily_chance_of_rain", (int) Math.round(m.dayMax(d, t -> m.isSnow(t) ? 0 : m.precipProbability(t))),
                        "daily_will_it_snow", m.daySum(d, m::snowCm) > 0 ? 1 : 0,
                        "daily_chance_of_snow", (int) Math.round(m.dayMax(d, t -> m.isSnow(t) ? m.precipProbability(t) : 0)),
                        "condition", condition(r, c, m.dayMax(d, m::precipMm), true, lang),
                        "uv", Json.r1(m.dayMax(d, m::uvIndex)));
                if (aqi) {
                    day.put("air_quality", airQuality(m, d + 12 * WeatherModel.HOUR));
                }
                double phase = WeatherModel.moonPhase(d + 12 * WeatherModel.HOUR);
                // is_moon_up and is_sun_up are fixed at 0 here, where the service reports whether
                // the moon and sun are up.
                Map<String, Object> astro = Json.obj(
                        "sunrise", local(m.sunrise(d), m, "hh:mm a"),
                        "sunset", local(m.sunset(d), m, "hh:mm a"),
                        "moonrise", local(m.moonrise(d), m, "hh:mm a"),
                        "moonset", local(m.moonset(d), m, "hh:mm a"),
                        "moon_phase", WeatherModel.moonPhaseName(phase),
                        "moon_illumination", (int) Math.round(50 * (1 - Math.cos(2 * Math.PI * phase))),
                        "is_moon_up", 0, "is_sun_up", 0);
                fdays.add(Json.obj("date", local(d, m, "yyyy-MM-dd"), "date_epoch", d + m.tzOffsetSeconds(),
                        "day", day, "astro", astro, "hour", hours));
            }
            out.put("forecast", Json.obj("forecastday", fdays));
            if ("yes".equalsIgnoreCase(r.s("alerts", "no"))) {
                // The only alert ever produced is one wind warning for the first day when its
                // strongest gust exceeds 60 km/h, while the service passes on the warnings issued
                // for the area.
                List<Object> alerts = new ArrayList<>();
                long d = first;
                double gust = m.dayMax(d, m::gustKmh);
                if (gust > 60) {
                    alerts.add(Json.obj("headline", "Wind warning for " + p.county(), "msgtype", "Alert",
                            "severity", "Moderate", "urgency", "Expected", "areas", p.county(), "category", "Met",
                            "certainty", "Likely", "event", "Wind warning", "note", "",
                            "effective", local(d, m, "yyyy-MM-dd'T'HH:mm:ssxxx"),
                            "expires", local(d + WeatherModel.DAY, m, "yyyy-MM-dd'T'HH:mm:ssxxx"),
                            "desc", "Gusts up to " + Math.round(gust) + " km/h.", "instruction", ""));
                }
                out.put("alerts", Json.obj("alert", alerts));
            }
        }
        return Reply.json(out);
    }
}
