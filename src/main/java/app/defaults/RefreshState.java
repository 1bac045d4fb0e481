/*
 * Holds the single RefreshState event, created at class load and sent by ResultHandler.
 */
package app.defaults;

public final class RefreshState extends app.defaults.UiEvent {
    public static final app.defaults.RefreshState INSTANCE;

    static {
        app.defaults.RefreshState refreshState = new app.defaults.RefreshState();
        INSTANCE = refreshState;
    }
}
