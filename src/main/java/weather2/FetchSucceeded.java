package weather2;

/**
 * The responses were parsed. One shared instance.
 */
public final class FetchSucceeded extends FetchResult {
    public static final FetchSucceeded INSTANCE = new FetchSucceeded();

    private FetchSucceeded() {
    }
}
