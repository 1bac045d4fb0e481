/*
 * Field-less singleton SearchResult for a failed search; compare by identity with INSTANCE.
 */
package app.billing;

public final class ErrorResult extends SearchResult {
    public static final ErrorResult INSTANCE = new ErrorResult();
}
