package app.weather2;

/**
 * There was no network to send the request. One shared instance.
 */
public final class RejectedState extends RequestState {
    public static final RejectedState INSTANCE = new RejectedState();

    private RejectedState() {
    }
}
