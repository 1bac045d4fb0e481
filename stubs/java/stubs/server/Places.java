// Stand-in support for the local weather server (stands in for the place names of the HERE geocoder and the
// weather APIs): a small geography made of grids. Each grid cell gets a name built from syllables chosen by
// the cell's coordinates, so a place always has the same country, state, county, city, district and street.
package stubs.server;

import java.util.Locale;

final class Places {
    private static final String[] HEAD = {"Al", "Ber", "Cas", "Dor", "El", "Fen", "Gar", "Hal", "Is", "Jor", "Kel",
        "Lin", "Mar", "Nor", "Os", "Pol", "Quen", "Ros", "Sel", "Tor", "Ul", "Ven", "Wes", "Yor", "Zan"};
    private static final String[] MID = {"", "a", "e", "i", "o", "an", "en", "in", "ar", "er", "il", "um"};
    private static final String[] CITY_TAIL = {"burg", "ton", "ville", "field", "stad", "holm", "ford", "by", "mouth", "dale", "wick", "haven"};
    private static final String[] LAND_TAIL = {"ia", "land", "stan", "ora", "enia", "ica"};
    private static final String[] STREET_TAIL = {"Street", "Road", "Avenue", "Lane", "Way", "Square"};

    final double lat;
    final double lon;

    Places(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    private static int cell(double v, double size) {
        return (int) Math.floor(v / size);
    }

    /** A well-mixed, non-negative hash of two cell indexes and a salt. */
    static int mix(long a, long b, long salt) {
        long h = a * 0x9E3779B97F4A7C15L ^ (b + 0x632BE59BD9B4E019L) * 0xC2B2AE3D27D4EB4FL ^ salt * 0x165667B19E3779F9L;
        h ^= h >>> 31;
        h *= 0x94D049BB133111EBL;
        h ^= h >>> 29;
        return (int) (h & 0x7fffffff);
    }

    private String word(double size, long salt, String[] tails) {
        int h = mix(cell(lat, size), cell(lon, size), salt);
        return HEAD[h % HEAD.length] + MID[(h / 31) % MID.length] + tails[(h / 397) % tails.length];
    }

    String countryName() {
        return word(20, 1, LAND_TAIL);
    }

    String countryCode() {
        String n = countryName().toUpperCase(Locale.ROOT);
        return n.substring(0, 1) + n.charAt(n.length() - 1);
    }

    /** Three-letter code, as HERE gives it. */
    String countryCode3() {
        String n = countryName().toUpperCase(Locale.ROOT);
        return n.substring(0, 2) + n.charAt(n.length() - 1);
    }

    String state() {
        return word(4, 2, LAND_TAIL);
    }

    String stateCode() {
        return state().substring(0, 2).toUpperCase(Locale.ROOT);
    }

    String county() {
        return word(1, 3, CITY_TAIL) + " County";
    }

    String city() {
        return word(0.25, 4, CITY_TAIL);
    }

    String district() {
        return word(0.05, 5, CITY_TAIL);
    }

    String street() {
        int h = mix(cell(lat, 0.005), cell(lon, 0.005), 6);
        return HEAD[h % HEAD.length] + MID[(h / 31) % MID.length] + " " + STREET_TAIL[(h / 397) % STREET_TAIL.length];
    }

    String postalCode() {
        return String.format(Locale.ROOT, "%05d", mix(cell(lat, 0.02), cell(lon, 0.02), 7) % 100000);
    }

    String houseNumber() {
        return Integer.toString(1 + mix(cell(lat, 0.0005), cell(lon, 0.0005), 8) % 200);
    }

    /** The centre of the city cell, where a city search puts the city. */
    static double[] cityCentre(double lat, double lon) {
        return new double[] {(cell(lat, 0.25) + 0.5) * 0.25, (cell(lon, 0.25) + 0.5) * 0.25};
    }

    /** A stable position for a free-text query: the i-th match of the query. */
    static double[] positionOf(String query, int i) {
        int h = query.toLowerCase(Locale.ROOT).trim().hashCode() & 0x7fffffff;
        int h2 = mix(h, i, 11);
        double lat = -55 + (h2 % 12500) / 100.0;
        double lon = -180 + ((h2 / 12500) % 36000) / 100.0;
        return new double[] {lat, lon};
    }

    static String titleCase(String s) {
        StringBuilder sb = new StringBuilder();
        boolean up = true;
        for (char c : s.trim().toCharArray()) {
            sb.append(up ? Character.toUpperCase(c) : Character.toLowerCase(c));
            up = c == ' ' || c == '-';
        }
        return sb.toString();
    }
}
