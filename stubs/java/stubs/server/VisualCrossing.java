// Stand-in for the Visual Crossing Timeline API (weather.visualcrossing.com/VisualCrossingWebServices/rest/
// services/timeline/{location}[/{date1}[/{date2}]]), served by the local weather server: days (15 by default,
// or the requested date range) with 24 hours each and currentConditions, honouring unitGroup, include and lang.
package stubs.server;

import java.time.Instant;
import java.time.LocalDate;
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
 * Builds a reply shaped like the Visual Crossing Timeline API from WeatherModel values for one
 * location, converting units by unitGroup and filling the days, hours and currentConditions that
 * include asks for.
 */
final class VisualCrossing {
    private VisualCrossing() {
    }

    private static final String[] CONDITIONS = {"Clear", "Clear", "Partially cloudy", "Overcast", "Fog",
        "Drizzle", "Rain", "Rain, Overcast", "Snow", "Thunderstorm, Rain"};

    private static String icon(Cond c, boolean day) {
        switch (c) {
            case CLEAR:
            case MAINLY_CLEAR: return day ? "clear-day" : "clear-night";
            case PARTLY_CLOUDY: return day ? "partly-cloudy-day" : "partly-cloudy-night";
            case OVERCAST: return "cloudy";
            case FOG: return "fog";
            case DRIZZLE: return day ? "showers-day" : "showers-night";
            case RAIN:
            case HEAVY_RAIN: return "rain";
            case SNOW: return "snow";
            default: return "thunder-rain";
        }
    }

    private static final class Units {
        final String group;

        Units(Req r) {
            group = r.s("unitGroup", "us").toLowerCase(Locale.ROOT);
        }

        double temp(double c) {
            return "us".equals(group) ? Json.r1(c * 9 / 5 + 32) : "base".equals(group) ? Json.r1(c + 273.15) : Json.r1(c);
        }

        double speed(double kmh) {
            switch (group) {
                case "us":
                case "uk": return Json.r1(kmh / 1.609344);
                case "base": return Json.r1(kmh / 3.6);
                default: return Json.r1(kmh);
            }
        }

        double precip(double mm) {
            return "us".equals(group) ? Json.r2(mm / 25.4) : Json.r2(mm);
        }

        double snow(double cm) {
            return "us".equals(group) ? Json.r2(cm / 2.54) : Json.r2(cm);
        }

        double distance(double m) {
            return "us".equals(group) || "uk".equals(group) ? Json.r1(m / 1609.344) : Json.r1(m / 1000.0);
        }
    }

    private static String local(long t, WeatherModel m, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.US)
                .format(Instant.ofEpochSecond(t).atOffset(ZoneOffset.ofTotalSeconds(m.tzOffsetSeconds())));
    }

    private static Map<String, Object> point(WeatherModel m, long t, Units u, String lang, long dayStart) {
        Cond c = m.cond(t);
        boolean day = m.isDay(t);
        // severerisk here is a fixed 30 on thunderstorm hours and 10 otherwise, where Visual
        // Crossing reports a value from its own forecast.
        Map<String, Object> o = Json.obj(
                "datetime", local(t, m, "HH:mm:ss"),
                "datetimeEpoch", t,
                "temp", u.temp(m.tempC(t)),
                "feelslike", u.temp(m.feelsLikeC(t)),
                "humidity", Json.r1(m.humidity(t)),
                "dew", u.temp(m.dewPointC(t)),
                "precip", u.precip(m.precipMm(t)),
                "precipprob", Json.r1(m.precipProbability(t)),
                "snow", u.snow(m.snowCm(t)),
                "snowdepth", u.snow(m.snowDepthM(t) * 100),
                "preciptype", m.precipMm(t) > 0 ? Json.arr(m.isSnow(t) ? "snow" : "rain") : null,
                "windgust", u.speed(m.gustKmh(t)),
                "windspeed", u.speed(m.windKmh(t)),
                "winddir", (double) m.windDirDeg(t),
                "pressure", Json.r1(m.pressureHpa(t)),
                "visibility", u.distance(m.visibilityM(t)),
                "cloudcover", Json.r1(m.cloudCover(t)),
                "solarradiation", Json.r1(m.radiation(t)),
                "solarenergy", Json.r1(m.radiation(t) * 0.0036),
                "uvindex", (double) Math.round(m.uvIndex(t)),
                "severerisk", c == Cond.THUNDER ? 30.0 : 10.0,
                "conditions", "en".equals(Texts.lang(lang)) ? CONDITIONS[c.ordinal()] : Texts.cond(c, lang),
                "icon", icon(c, day),
                "stations", null,
                "source", "fcst");
        if (dayStart >= 0) {
            o.put("sunrise", local(m.sunrise(dayStart), m, "HH:mm:ss"));
            o.put("sunriseEpoch", m.sunrise(dayStart));
            o.put("sunset", local(m.sunset(dayStart), m, "HH:mm:ss"));
            o.put("sunsetEpoch", m.sunset(dayStart));
            o.put("moonphase", Json.r2(WeatherModel.moonPhase(t)));
        }
        return o;
    }

    static Reply timeline(Req r, String rest) {
        String[] seg = rest.split("/");
        String location = seg.length > 0 ? seg[0].trim() : "";
        double lat;
        double lon;
        String[] ll = location.split(",");
        try {
            lat = Double.parseDouble(ll[0].trim());
            lon = Double.parseDouble(ll[1].trim());
        } catch (RuntimeException e) {
            // A location that is not lat,lon text gets a fixed position derived from its hash,
            // where Visual Crossing would geocode the address.
            double[] pos = Places.positionOf(location, 0);
            lat = pos[0];
            lon = pos[1];
        }
        WeatherModel m = new WeatherModel(lat, lon);
        Places p = new Places(lat, lon);
        Units u = new Units(r);
        String lang = r.s("lang", "en");
        String include = r.s("include", "days,hours,current,alerts");
        boolean wantDays = include.contains("days");
        boolean wantHours = include.contains("hours");
        boolean wantCurrent = include.contains("current");

        long first = m.localDayStart(r.now);
        int count = 15;
        if (seg.length > 1) {
            first = dateStart(seg[1], m, first);
            long last = seg.length > 2 ? dateStart(seg[2], m, first) : first;
            count = (int) Math.max(1, Math.min(400, (last - first) / WeatherModel.DAY + 1));
        }

        Map<String, Object> out = Json.obj(
                "queryCost", count,
                "latitude", Json.r2(lat),
                "longitude", Json.r2(lon),
                "resolvedAddress", p.city() + ", " + p.state() + ", " + p.countryName(),
                "address", location,
                "timezone", m.tzId(),
                "tzoffset", m.tzOffsetSeconds() / 3600.0,
                "description", "Weather computed by the local weather server.");
        if (wantDays || wantHours) {
            List<Object> days = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                long d = first + i * WeatherModel.DAY;
                long noon = d + 12 * WeatherModel.HOUR;
                Cond c = m.dayCond(d);
                Map<String, Object> o = Json.obj(
                        "datetime", local(d, m, "yyyy-MM-dd"),
                        "datetimeEpoch", d,
                        "tempmax", u.temp(m.dayMax(d, m::tempC)),
                        "tempmin", u.temp(m.dayMin(d, m::tempC)),
                        "temp", u.temp(m.dayMean(d, m::tempC)),
                        "feelslikemax", u.temp(m.dayMax(d, m::feelsLikeC)),
                        "feelslikemin", u.temp(m.dayMin(d, m::feelsLikeC)),
                        "feelslike", u.temp(m.dayMean(d, m::feelsLikeC)),
                        "dew", u.temp(m.dayMean(d, m::dewPointC)),
                        "humidity", Json.r1(m.dayMean(d, m::humidity)),
                        "precip", u.precip(m.daySum(d, m::precipMm)),
                        "precipprob", Json.r1(m.dayMax(d, m::precipProbability)),
                        "precipcover", Json.r1(m.dayPrecipHours(d) * 100 / 24.0),
                        "preciptype", m.daySum(d, m::precipMm) > 0 ? Json.arr(m.isSnow(noon) ? "snow" : "rain") : null,
                        "snow", u.snow(m.daySum(d, m::snowCm)),
                        "snowdepth", u.snow(m.snowDepthM(noon) * 100),
                        "windgust", u.speed(m.dayMax(d, m::gustKmh)),
                        "windspeed", u.speed(m.dayMax(d, m::windKmh)),
                        "winddir", (double) m.windDirDeg(noon),
                        "pressure", Json.r1(m.dayMean(d, m::pressureHpa)),
                        "cloudcover", Json.r1(m.dayMean(d, m::cloudCover)),
                        "visibility", u.distance(m.dayMean(d, m::visibilityM)),
                        "solarradiation", Json.r1(m.dayMean(d, m::radiation)),
                        "solarenergy", Json.r1(m.daySum(d, m::radiation) * 0.0036),
                        "uvindex", (double) Math.round(m.dayMax(d, m::uvIndex)),
                        "severerisk", c == Cond.THUNDER ? 30.0 : 10.0,
                        "sunrise", local(m.sunrise(d), m, "HH:mm:ss"),
                        "sunriseEpoch", m.sunrise(d),
                        "sunset", local(m.sunset(d), m, "HH:mm:ss"),
                        "sunsetEpoch", m.sunset(d),
                        "moonphase", Json.r2(WeatherModel.moonPhase(noon)),
                        "conditions", "en".equals(Texts.lang(lang)) ? CONDITIONS[c.ordinal()] : Texts.cond(c, lang),
                        "description", Texts.cond(c, lang) + ".",
                        "icon", icon(c, true),
                        "source", "fcst");
                if (wantHours) {
                    List<Object> hours = new ArrayList<>();
                    for (int h = 0; h < 24; h++) {
                        hours.add(point(m, d + h * WeatherModel.HOUR, u, lang, -1));
                    }
                    o.put("hours", hours);
                }
                days.add(o);
            }
            out.put("days", days);
        }
        // Alerts are always an empty list here, while Visual Crossing returns the weather alerts
        // issued for the area.
        out.put("alerts", Json.arr());
        if (wantCurrent) {
            out.put("currentConditions", point(m, r.now / 60 * 60, u, lang, m.localDayStart(r.now)));
        }
        return Reply.json(out);
    }

    private static long dateStart(String s, WeatherModel m, long fallback) {
        try {
            if (s.matches("-?\\d{9,}")) {
                return m.localDayStart(Long.parseLong(s));
            }
            LocalDate d = LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
            return d.atStartOfDay().toEpochSecond(ZoneOffset.ofTotalSeconds(m.tzOffsetSeconds()));
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
