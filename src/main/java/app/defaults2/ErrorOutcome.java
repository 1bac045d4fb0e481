package app.defaults2;

/**
 * There was no network to send the request. One shared instance.
 */
public final class ErrorOutcome extends WeatherApiOutcome {
    public static final ErrorOutcome INSTANCE = new ErrorOutcome();

    private ErrorOutcome() {
    }
}
