package app.billing;

/**
 * State of the location lookup: Idle, Loading, ResultView or Error.
 */
public abstract class LocationUiState {
}
