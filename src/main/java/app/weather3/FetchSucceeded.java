package app.weather3;

/**
 * The response was parsed. One shared instance.
 */
public final class FetchSucceeded extends VisualCrossingResult {
    public static final FetchSucceeded INSTANCE = new FetchSucceeded();

    private FetchSucceeded() {
    }
}
