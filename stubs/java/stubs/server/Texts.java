// Stand-in support for the local weather server (stands in for the translated condition texts of the
// outside weather APIs): condition names in a few languages, chosen by the request's lang parameter.
package stubs.server;

import java.time.DayOfWeek;
import java.time.format.TextStyle;
import java.util.Locale;

final class Texts {
    private Texts() {
    }

    // Order follows WeatherModel.Cond.
    private static final String[] EN = {"Clear sky", "Mainly clear", "Partly cloudy", "Overcast", "Fog",
        "Light drizzle", "Rain", "Heavy rain", "Snow", "Thunderstorm"};
    private static final String[] DE = {"Klarer Himmel", "Überwiegend klar", "Teilweise bewölkt", "Bedeckt", "Nebel",
        "Leichter Nieselregen", "Regen", "Starker Regen", "Schnee", "Gewitter"};
    private static final String[] FR = {"Ciel dégagé", "Plutôt dégagé", "Partiellement nuageux", "Couvert", "Brouillard",
        "Bruine légère", "Pluie", "Forte pluie", "Neige", "Orage"};
    private static final String[] ES = {"Cielo despejado", "Mayormente despejado", "Parcialmente nublado", "Cubierto", "Niebla",
        "Llovizna ligera", "Lluvia", "Lluvia fuerte", "Nieve", "Tormenta"};
    private static final String[] IT = {"Cielo sereno", "Poco nuvoloso", "Parzialmente nuvoloso", "Coperto", "Nebbia",
        "Pioviggine leggera", "Pioggia", "Pioggia forte", "Neve", "Temporale"};
    private static final String[] TR = {"Açık", "Çoğunlukla açık", "Parçalı bulutlu", "Kapalı", "Sis",
        "Hafif çisenti", "Yağmur", "Şiddetli yağmur", "Kar", "Gök gürültülü fırtına"};

    /** The two-letter language of a lang parameter ("de", "pt_br" -> "pt"), "en" when empty. */
    static String lang(String raw) {
        if (raw == null || raw.isEmpty()) {
            return "en";
        }
        String l = raw.toLowerCase(Locale.ROOT);
        int cut = l.indexOf('_') >= 0 ? l.indexOf('_') : l.indexOf('-');
        return cut > 0 ? l.substring(0, cut) : l;
    }

    static String cond(WeatherModel.Cond c, String lang) {
        String[] t;
        switch (lang(lang)) {
            case "de": t = DE; break;
            case "fr": t = FR; break;
            case "es": t = ES; break;
            case "it": t = IT; break;
            case "tr": t = TR; break;
            default: t = EN;
        }
        return t[c.ordinal()];
    }

    static String weekday(long localEpochSecond, String lang) {
        DayOfWeek d = DayOfWeek.of((int) (Math.floorMod(Math.floorDiv(localEpochSecond, 86400L) + 3, 7L) + 1));
        return d.getDisplayName(TextStyle.FULL, Locale.forLanguageTag(lang(lang)));
    }
}
