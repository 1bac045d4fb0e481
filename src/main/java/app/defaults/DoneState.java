/*
 * Holds the single DoneState event, created at class load and sent by ResultHandler.
 */
package app.defaults;

public final class DoneState extends app.defaults.UiEvent {
    public static final app.defaults.DoneState INSTANCE;

    static {
        app.defaults.DoneState doneState = new app.defaults.DoneState();
        INSTANCE = doneState;
    }
}
