package app.session10

internal interface SessionIdSource {
    val sessionId: String
    /**
     * After refresh, sessionId returns a new value.
     */
    fun refresh()
}
