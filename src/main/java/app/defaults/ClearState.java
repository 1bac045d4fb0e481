/*
 * Holds the single ClearState event, created at class load and sent by ResultHandler.
 */
package app.defaults;

public final class ClearState extends app.defaults.UiEvent {
    public static final app.defaults.ClearState INSTANCE;

    static {
        app.defaults.ClearState clearState = new app.defaults.ClearState();
        INSTANCE = clearState;
    }
}
