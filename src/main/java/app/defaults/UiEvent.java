package app.defaults;

/**
 * Base of the weather screen states (ClearState, DoneState, FailureState, LoadingState, RefreshState,
 * SuccessState, UpdatingState). Each state is a singleton; callers tell them apart with instanceof.
 */
public abstract class UiEvent {
}
