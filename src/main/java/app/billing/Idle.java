/*
 * Field-less singleton LocationUiState case; equality is by identity, so use INSTANCE.
 */
package app.billing;

public final class Idle extends LocationUiState {
    public static final Idle INSTANCE = new Idle();
}
