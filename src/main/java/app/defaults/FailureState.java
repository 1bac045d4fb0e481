/*
 * Holds the single FailureState event, a UiEvent created once when the class loads.
 */
package app.defaults;

public final class FailureState extends app.defaults.UiEvent {
    public static final app.defaults.FailureState INSTANCE;

    static {
        app.defaults.FailureState failureState = new app.defaults.FailureState();
        INSTANCE = failureState;
    }
}
