// Stand-in support for the local weather server (stands in for the weather the outside APIs report):
// a deterministic weather model. Every value is a formula of latitude, longitude and time, so the same
// request always gets the same answer and nearby places and hours get similar weather.
package stubs.server;

/**
 * Computes every weather, sun and moon value from formulas of the clamped latitude, the wrapped
 * longitude and the epoch-second time. The services it stands in for report measured and forecast
 * data instead. The only state beyond the place is an optional named zone, so repeated requests
 * get the same answer. Day values such as dayMax, dayMin, daySum and dayMean take 24 hourly
 * samples from a local day start. cond puts precipitation, temperature, humidity, wind and cloud
 * on the ordered Cond scale, and dayCond keeps the most severe one.
 */
final class WeatherModel {

    /** Conditions, in rising order of severity. */
    enum Cond { CLEAR, MAINLY_CLEAR, PARTLY_CLOUDY, OVERCAST, FOG, DRIZZLE, RAIN, HEAVY_RAIN, SNOW, THUNDER }

    static final long HOUR = 3600L;
    static final long DAY = 86400L;
    private static final double SYNODIC_MONTH = 29.530588853;
    /** A new moon: 2000-01-06 18:14 UTC. */
    private static final long NEW_MOON_EPOCH = 947182440L;

    final double lat;
    final double lon;

    WeatherModel(double lat, double lon) {
        this.lat = Math.max(-89.9, Math.min(89.9, lat));
        this.lon = ((lon + 540.0) % 360.0) - 180.0;
    }

    private Integer zoneOffset;
    private String zoneName;

    /** Uses a named zone (a request's timezone parameter) instead of the solar one; "auto" keeps the solar one. */
    WeatherModel useZone(String id, long now) {
        if (id != null && !id.isEmpty() && !id.equalsIgnoreCase("auto")) {
            java.util.TimeZone z = java.util.TimeZone.getTimeZone(id);
            zoneOffset = z.getOffset(now * 1000L) / 1000;
            zoneName = id;
        }
        return this;
    }

    /** Whole-hour offset of the place's solar time zone, -12..+14 h, in seconds. */
    int tzOffsetSeconds() {
        if (zoneOffset != null) {
            return zoneOffset;
        }
        // Without a named zone the offset is round(lon / 15) whole hours, with no real zone
        // borders and no daylight saving as a real service gives them. For example, lon 37.6 gives
        // round(2.51) = 3, so 10800 s.
        return (int) Math.round(lon / 15.0) * 3600;
    }

    /** An IANA zone name for the offset (Etc/GMT-2 is UTC+2). */
    String tzId() {
        if (zoneName != null) {
            return zoneName;
        }
        int h = tzOffsetSeconds() / 3600;
        if (h == 0) {
            return "Etc/GMT";
        }
        return "Etc/GMT" + (h > 0 ? "-" : "+") + Math.abs(h);
    }

    /** "GMT+2" style abbreviation. */
    String tzAbbrev() {
        int h = tzOffsetSeconds() / 3600;
        int m = Math.abs(tzOffsetSeconds() / 60 % 60);
        return (h == 0 && m == 0 ? "GMT" : "GMT" + (tzOffsetSeconds() >= 0 ? "+" : "-") + Math.abs(h)) + (m != 0 ? ":" + m : "");
    }

    /** Start of the local calendar day holding t, as a UTC epoch second. */
    long localDayStart(long t) {
        long off = tzOffsetSeconds();
        return Math.floorDiv(t + off, DAY) * DAY - off;
    }

    double localHour(long t) {
        long off = tzOffsetSeconds();
        return Math.floorMod(t + off, DAY) / 3600.0;
    }

    // ---- large-scale weather pattern -------------------------------------------------------

    /** A travelling weather front, -1 (high pressure) .. +1 (deep low). */
    double front(long t) {
        double days = t / 86400.0;
        return Math.sin(2 * Math.PI * days / 5.3 + lat * 0.11 + lon * 0.07)
                * 0.8 + 0.2 * Math.sin(2 * Math.PI * days / 1.7 + lon * 0.3);
    }

    double cloudCover(long t) {
        double c = 50 + 55 * front(t) + 12 * Math.sin(2 * Math.PI * t / (19.0 * HOUR) + lon);
        return clamp(c, 0, 100);
    }

    double tempC(long t) {
        double cosLat = Math.cos(Math.toRadians(lat));
        double mean = 27.0 * Math.pow(cosLat, 1.5) - 3.0;
        double doy = dayOfYear(t);
        double season = 0.18 * Math.abs(lat) * Math.cos(2 * Math.PI * (doy - 200) / 365.25) * Math.signum(lat);
        double diurnal = 4.5 * Math.cos(2 * Math.PI * (localHour(t) - 15) / 24.0) * (1 - cloudCover(t) / 200.0);
        return mean + season + diurnal - 3.0 * front(t);
    }

    double humidity(long t) {
        double h = 45 + 0.42 * cloudCover(t) + 10 * Math.cos(2 * Math.PI * (localHour(t) - 5) / 24.0)
                + (precipMm(t) > 0 ? 8 : 0);
        return clamp(h, 8, 100);
    }

    /** Magnus formula. */
    double dewPointC(long t) {
        double tc = tempC(t);
        double rh = humidity(t);
        double g = Math.log(rh / 100.0) + 17.62 * tc / (243.12 + tc);
        return 243.12 * g / (17.62 - g);
    }

    double windKmh(long t) {
        return Math.max(0.5, 8 + 14 * Math.abs(front(t)) + 6 * Math.sin(2 * Math.PI * t / (31.0 * HOUR) + lat));
    }

    double gustKmh(long t) {
        return windKmh(t) * 1.6 + 3;
    }

    int windDirDeg(long t) {
        double d = 200 + 90 * Math.sin(2 * Math.PI * t / (3.1 * DAY) + lon * 0.05);
        return (int) Math.floorMod(Math.round(d), 360L);
    }

    double pressureHpa(long t) {
        return 1013 - 18 * front(t) + 3 * Math.sin(Math.toRadians(lat));
    }

    /** Precipitation in mm over the hour starting at t. */
    double precipMm(long t) {
        double c = cloudCover(t);
        if (c <= 80) {
            return 0;
        }
        return (c - 80) * 0.15 * (0.6 + 0.4 * Math.abs(Math.sin(t / 5000.0 + lon)));
    }

    double precipProbability(long t) {
        return clamp((cloudCover(t) - 55) * 2.2, 0, 100);
    }

    boolean isSnow(long t) {
        return tempC(t) < 1.0;
    }

    double rainMm(long t) {
        return isSnow(t) ? 0 : precipMm(t);
    }

    /** Snowfall in cm (10 cm of snow per 1 mm of water, rounded as Open-Meteo does: 0.7 cm per mm). */
    double snowCm(long t) {
        return isSnow(t) ? precipMm(t) * 0.7 : 0;
    }

    double snowDepthM(long t) {
        // Snow depth comes only from the present temperature and does not build up from earlier
        // snowfall. At -5 °C, clamp(0.5) × 0.4 gives 0.2 m, and at 0 °C or above it is 0.
        double cold = clamp(-tempC(t) / 10.0, 0, 1);
        return Json.r2(cold * 0.4);
    }

    double visibilityM(long t) {
        if (cond(t) == Cond.FOG) {
            return 600 + 200 * Math.abs(Math.sin(t / 7000.0));
        }
        return clamp(50000 - 380 * humidity(t) - 2000 * precipMm(t), 1500, 24140);
    }

    double uvIndex(long t) {
        double el = solarElevationDeg(t);
        if (el <= 0) {
            return 0;
        }
        return Math.sin(Math.toRadians(el)) * 11.5 * (1 - 0.6 * cloudCover(t) / 100.0);
    }

    double uvIndexClearSky(long t) {
        double el = solarElevationDeg(t);
        return el <= 0 ? 0 : Math.sin(Math.toRadians(el)) * 11.5;
    }

    /** Shortwave radiation, W/m2. */
    double radiation(long t) {
        double el = solarElevationDeg(t);
        return el <= 0 ? 0 : 1000 * Math.sin(Math.toRadians(el)) * (1 - 0.7 * cloudCover(t) / 100.0);
    }

    double feelsLikeC(long t) {
        double tc = tempC(t);
        double v = windKmh(t);
        if (tc <= 10 && v > 4.8) {
            double p = Math.pow(v, 0.16);
            return 13.12 + 0.6215 * tc - 11.37 * p + 0.3965 * tc * p;
        }
        if (tc >= 27) {
            double rh = humidity(t);
            return tc + 0.33 * (rh / 100.0 * 6.105 * Math.exp(17.27 * tc / (237.7 + tc))) - 4.0;
        }
        return tc - v / 30.0;
    }

    Cond cond(long t) {
        double p = precipMm(t);
        double tc = tempC(t);
        if (p > 0) {
            if (tc < 1) {
                return Cond.SNOW;
            }
            if (p > 2 && tc > 18) {
                return Cond.THUNDER;
            }
            if (p > 2.5) {
                return Cond.HEAVY_RAIN;
            }
            return p < 0.6 ? Cond.DRIZZLE : Cond.RAIN;
        }
        double c = cloudCover(t);
        double rh = humidityNoPrecip(t);
        if (rh > 90 && windKmh(t) < 9) {
            return Cond.FOG;
        }
        if (c < 15) {
            return Cond.CLEAR;
        }
        if (c < 40) {
            return Cond.MAINLY_CLEAR;
        }
        if (c < 75) {
            return Cond.PARTLY_CLOUDY;
        }
        return Cond.OVERCAST;
    }

    private double humidityNoPrecip(long t) {
        return clamp(45 + 0.42 * cloudCover(t) + 10 * Math.cos(2 * Math.PI * (localHour(t) - 5) / 24.0), 8, 100);
    }

    /** The condition of a local day: the most severe one between 08:00 and 20:00. */
    Cond dayCond(long dayStart) {
        Cond worst = Cond.CLEAR;
        for (int h = 8; h <= 20; h += 2) {
            Cond c = cond(dayStart + h * HOUR);
            if (c.ordinal() > worst.ordinal()) {
                worst = c;
            }
        }
        return worst;
    }

    double dayMax(long dayStart, java.util.function.LongToDoubleFunction f) {
        double m = -1e9;
        for (int h = 0; h < 24; h++) {
            m = Math.max(m, f.applyAsDouble(dayStart + h * HOUR));
        }
        return m;
    }

    double dayMin(long dayStart, java.util.function.LongToDoubleFunction f) {
        double m = 1e9;
        for (int h = 0; h < 24; h++) {
            m = Math.min(m, f.applyAsDouble(dayStart + h * HOUR));
        }
        return m;
    }

    double daySum(long dayStart, java.util.function.LongToDoubleFunction f) {
        double s = 0;
        for (int h = 0; h < 24; h++) {
            s += f.applyAsDouble(dayStart + h * HOUR);
        }
        return s;
    }

    double dayMean(long dayStart, java.util.function.LongToDoubleFunction f) {
        return daySum(dayStart, f) / 24.0;
    }

    int dayPrecipHours(long dayStart) {
        int n = 0;
        for (int h = 0; h < 24; h++) {
            if (precipMm(dayStart + h * HOUR) > 0) {
                n++;
            }
        }
        return n;
    }

    // ---- sun and moon ----------------------------------------------------------------------

    static double dayOfYear(long t) {
        return Math.floorMod(t, (long) (365.2425 * DAY)) / 86400.0 + 1;
    }

    private static double gamma(long t) {
        return 2 * Math.PI / 365.0 * (dayOfYear(t) - 1 + (Math.floorMod(t, DAY) / 3600.0 - 12) / 24.0);
    }

    private static double eqTimeMinutes(double g) {
        return 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
    }

    private static double declination(double g) {
        return 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
    }

    double solarElevationDeg(long t) {
        double g = gamma(t);
        double decl = declination(g);
        double utcMin = Math.floorMod(t, DAY) / 60.0;
        double solarMin = utcMin + eqTimeMinutes(g) + 4 * lon;
        double ha = Math.toRadians(solarMin / 4.0 - 180);
        double la = Math.toRadians(lat);
        double cosZ = Math.sin(la) * Math.sin(decl) + Math.cos(la) * Math.cos(decl) * Math.cos(ha);
        return 90 - Math.toDegrees(Math.acos(clamp(cosZ, -1, 1)));
    }

    boolean isDay(long t) {
        long rise = sunrise(localDayStart(t));
        long set = sunset(localDayStart(t));
        return t >= rise && t < set;
    }

    /** Sunrise (UTC epoch second) of the local day starting at dayStart; NOAA solar formula. */
    long sunrise(long dayStart) {
        return sunEvent(dayStart, true);
    }

    long sunset(long dayStart) {
        return sunEvent(dayStart, false);
    }

    private long sunEvent(long dayStart, boolean rise) {
        long noonUtc = localDayStart(dayStart + 12 * HOUR) + 12 * HOUR;
        double g = gamma(noonUtc);
        double decl = declination(g);
        double la = Math.toRadians(lat);
        double x = Math.cos(Math.toRadians(90.833)) / (Math.cos(la) * Math.cos(decl)) - Math.tan(la) * Math.tan(decl);
        long utcDay = Math.floorDiv(noonUtc, DAY) * DAY;
        double solarNoonMin = 720 - 4 * lon - eqTimeMinutes(g);
        long solarNoon = utcDay + Math.round(solarNoonMin * 60);
        if (x > 1) {
            // polar night: the sun only touches the horizon at solar noon
            return solarNoon;
        }
        if (x < -1) {
            // polar day
            return rise ? dayStart : dayStart + DAY - 1;
        }
        double haDeg = Math.toDegrees(Math.acos(x));
        return solarNoon + Math.round((rise ? -haDeg : haDeg) * 4 * 60);
    }

    /** Moon phase 0..1: 0 new moon, 0.25 first quarter, 0.5 full, 0.75 last quarter. */
    static double moonPhase(long t) {
        double days = (t - NEW_MOON_EPOCH) / 86400.0;
        double p = (days % SYNODIC_MONTH) / SYNODIC_MONTH;
        return p < 0 ? p + 1 : p;
    }

    /** The moon rises about phase x 24 h after the sun. */
    long moonrise(long dayStart) {
        // The moon times come from a rule, not from moon positions: moonrise is sunrise plus phase
        // × 24 h, and moonset is a fixed 12.4 h later. For example, phase 0.5 gives round(43200) %
        // 86400 = 43200 s, so the moon rises 12 h after the sun.
        return sunrise(dayStart) + Math.round(moonPhase(dayStart + 12 * HOUR) * DAY) % DAY;
    }

    long moonset(long dayStart) {
        return moonrise(dayStart) + Math.round(12.4 * HOUR);
    }

    static String moonPhaseName(double p) {
        if (p < 0.03 || p >= 0.97) {
            return "New Moon";
        }
        if (p < 0.22) {
            return "Waxing Crescent";
        }
        if (p < 0.28) {
            return "First Quarter";
        }
        if (p < 0.47) {
            return "Waxing Gibbous";
        }
        if (p < 0.53) {
            return "Full Moon";
        }
        if (p < 0.72) {
            return "Waning Gibbous";
        }
        if (p < 0.78) {
            return "Last Quarter";
        }
        return "Waning Crescent";
    }

    static String compass16(int deg) {
        String[] n = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};
        return n[(int) Math.floorMod(Math.round(deg / 22.5), 16L)];
    }

    static int beaufort(double kmh) {
        double[] up = {1, 5.5, 11.9, 19.4, 28.4, 38.4, 49.9, 61.7, 74.5, 88, 102.3, 117.4};
        for (int i = 0; i < up.length; i++) {
            if (kmh <= up[i]) {
                return i;
            }
        }
        return 12;
    }

    static double clamp(double v, double lo, double hi) {
        return Math.max(lo, Math.min(hi, v));
    }
}
