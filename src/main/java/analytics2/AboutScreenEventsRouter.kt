package analytics2

/**
 * Reports the about screen's view to analytics.
 */
interface AboutScreenEventsRouter {
    fun track()
}
