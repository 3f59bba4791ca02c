// Stand-in for the Faster SDK's environment-variable event reporter (faster.logger.FasterEventReporter), not in the tree.
package faster.logger

import analytics.facade.EventTracker

/**
 * Keeps the analytics event tracker that the environment-variable SDK reports its events through;
 * the last one handed over wins.
 */
object FasterEventReporter {
    @Volatile
    var eventTracker: EventTracker? = null
        private set

    fun report(fasterEvent: EventTracker) {
        eventTracker = fasterEvent
    }
}
