package app.weather2;

/**
 * The response was parsed. One shared instance.
 */
public final class OwmLoadedState extends RequestState {
    public static final OwmLoadedState INSTANCE = new OwmLoadedState();

    private OwmLoadedState() {
    }
}
