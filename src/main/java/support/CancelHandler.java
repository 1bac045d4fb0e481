package support;

/**
 * Called when a CancellationSignal2 is canceled, or on registration if it already was.
 */
public interface CancelHandler {
    void onCancel();
}
