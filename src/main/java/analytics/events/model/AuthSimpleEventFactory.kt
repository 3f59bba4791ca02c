/*
 * Contract for factories that build an analytics event from constructor state alone, with no call
 * arguments.
 */
package analytics.events.model

import app.analytics.events6.AnalyticsEvent

interface AuthSimpleEventFactory : ClearKeyPairListUseCase {
    fun createEvent(): AnalyticsEvent
}
