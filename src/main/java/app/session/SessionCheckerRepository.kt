package app.session

/**
 * Tells the analytics SDK whether its background session worker may run.
 */
interface SessionCheckerRepository {
    fun isWorkerEnabled(): Boolean
}
