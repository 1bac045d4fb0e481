package app.billing;

/**
 * Billing dialog state: LoadingState, ReadyState, MessageUiState or SubsStatusState.
 */
public abstract class DialogEvent {
}
