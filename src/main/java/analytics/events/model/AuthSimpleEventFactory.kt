package analytics.events.model

import analytics.AnalyticsEvent

/**
 * Contract for factories that build an event with no arguments.
 */
interface AuthSimpleEventFactory : ClearKeyPairListUseCase {
    fun createEvent(): AnalyticsEvent
}
