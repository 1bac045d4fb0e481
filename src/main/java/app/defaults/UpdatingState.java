package app.defaults;

/**
 * The only instance. Every emission of this state reuses this object.
 */
public final class UpdatingState extends app.defaults.UiEvent {
    public static final app.defaults.UpdatingState INSTANCE;

    static {
        app.defaults.UpdatingState updatingState = new app.defaults.UpdatingState();
        INSTANCE = updatingState;
    }
}
