// Stand-in for the Faster SDK's environment-variable event sender (app.tracking.EventSender), not in the tree.
package app.tracking

import faster.logger.FasterEventReporter
import tracking.TrackingEvent

/**
 * Sends the environment-variable SDK's own events through the event tracker that the app handed
 * to [FasterEventReporter]; events sent before that are dropped.
 */
object EventSender {
    fun send(event: TrackingEvent) {
        FasterEventReporter.eventTracker?.track(event)
    }
}
