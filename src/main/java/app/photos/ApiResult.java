package app.photos;

/**
 * Outcome of one HTTP request: SuccessResult with the JSON answer, FailedResult, or
 * RejectedResult when there was no network to send it.
 */
public abstract class ApiResult {
}
