/*
 * Holds the single LoadingState event, created at class load and sent by ResultHandler.
 */
package app.defaults;

public final class LoadingState extends app.defaults.UiEvent {
    public static final app.defaults.LoadingState INSTANCE;

    static {
        app.defaults.LoadingState loadingState = new app.defaults.LoadingState();
        INSTANCE = loadingState;
    }
}
