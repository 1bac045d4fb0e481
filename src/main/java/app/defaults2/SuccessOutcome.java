package app.defaults2;

/**
 * The response was parsed. One shared instance.
 */
public final class SuccessOutcome extends WeatherApiOutcome {
    public static final SuccessOutcome INSTANCE = new SuccessOutcome();

    private SuccessOutcome() {
    }
}
