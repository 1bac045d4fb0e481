package app.defaults;

/**
 * The only instance. Every emission of this state reuses this object.
 */
public final class SuccessState extends app.defaults.UiEvent {
    public static final app.defaults.SuccessState INSTANCE;

    static {
        app.defaults.SuccessState successState = new app.defaults.SuccessState();
        INSTANCE = successState;
    }
}
