package weather2;

/**
 * There was no network to send the request. One shared instance.
 */
public final class FetchRejected extends FetchResult {
    public static final FetchRejected INSTANCE = new FetchRejected();

    private FetchRejected() {
    }
}
