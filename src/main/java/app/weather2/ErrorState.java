/*
 * Marks the error state of UiState through one shared INSTANCE object.
 */
package app.weather2;

public final class ErrorState extends UiState {
    public static final ErrorState INSTANCE = new ErrorState();
}
