package app.weather3;

/**
 * There was no network to send the request. One shared instance.
 */
public final class FetchRejected extends VisualCrossingResult {
    public static final FetchRejected INSTANCE = new FetchRejected();

    private FetchRejected() {
    }
}
