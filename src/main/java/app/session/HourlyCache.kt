package app.session

/**
 * The session record read from the preferences store (ActionCollector kind 0): the session id
 * stored under SessionKeys.KEY, or null while none has been stored.
 */
data class HourlyCache(val sessionId: String?)
