/*
 * Stateless singleton ApiResult that marks a rejected request.
 */
package app.photos;

public final class RejectedResult extends ApiResult {
    public static final RejectedResult instance;

    static {
        instance = new RejectedResult();
    }
}
