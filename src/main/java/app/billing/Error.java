/*
 * Field-less singleton LocationUiState case; equality is by identity, so use INSTANCE.
 */
package app.billing;

public final class Error extends LocationUiState {
    public static final Error INSTANCE = new Error();
}
