package support;

/**
 * Called when a CancellationSignal is canceled, or on registration if it already was.
 */
public interface CancelHandler {
    void onCancel();
}
