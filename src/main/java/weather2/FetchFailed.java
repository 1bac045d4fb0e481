package weather2;

/**
 * No key was available, or a request failed. One shared instance.
 */
public final class FetchFailed extends FetchResult {
    public static final FetchFailed INSTANCE = new FetchFailed();

    private FetchFailed() {
    }
}
