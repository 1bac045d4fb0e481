package app.weather3;

/**
 * No key was available, or the request failed. One shared instance.
 */
public final class FetchFailed extends VisualCrossingResult {
    public static final FetchFailed INSTANCE = new FetchFailed();

    private FetchFailed() {
    }
}
