package app.billing;

/**
 * Has no equals override, so use the shared instance1 for comparisons to match.
 */
public final class ReadyState extends DialogEvent {
    public static final ReadyState instance1 = new ReadyState();
}
