/*
 * Stateless singleton ApiResult that marks a failed request.
 */
package app.photos;

public final class FailedResult extends ApiResult {
    public static final FailedResult instance = new FailedResult();
}
