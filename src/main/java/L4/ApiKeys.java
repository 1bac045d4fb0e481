package L4;

/**
 * API keys read once from the "apiKeys" node of the remote database and kept for the process.
 * An empty key means it has not been read yet.
 */
public final class ApiKeys {
    public static String openMeteo = "";
    public static String weatherApi = "";
    public static String weatherBit = "";
    public static String owmPremium = "";
    public static String visualCrossing = "";
    public static String pexels = "";
    public static String pixabay = "";
    public static String unsplash = "";

    private ApiKeys() {
    }
}
