package app.billing;

/**
 * Result of a place search published by HereSearchViewModel: the places found (Success),
 * a failed request (ErrorResult) or an unexpected answer (UnexpectedError).
 */
public abstract class SearchResult {
}
