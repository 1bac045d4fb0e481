package app.defaults2;

/**
 * No key was available, or the request failed. One shared instance.
 */
public final class FailureOutcome extends WeatherApiOutcome {
    public static final FailureOutcome INSTANCE = new FailureOutcome();

    private FailureOutcome() {
    }
}
