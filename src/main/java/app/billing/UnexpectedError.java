/*
 * Field-less singleton SearchResult case; compare by identity with INSTANCE.
 */
package app.billing;

public final class UnexpectedError extends SearchResult {
    public static final UnexpectedError INSTANCE = new UnexpectedError();
}
