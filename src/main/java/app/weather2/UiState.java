package app.weather2;

/**
 * State of a weather request: IdleState, LoadingState or ErrorState.
 */
public abstract class UiState extends RequestState {
}
