package app.analytics.events3

/**
 * Context analytics the home screen reports; trackStart runs each time home starts.
 */
interface ContextEventsUseCases {
    fun trackStart()
}
