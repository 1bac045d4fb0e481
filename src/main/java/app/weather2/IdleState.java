/*
 * Marks the idle state of UiState through one shared INSTANCE object.
 */
package app.weather2;

public final class IdleState extends UiState {
    public static final IdleState INSTANCE = new IdleState();
}
