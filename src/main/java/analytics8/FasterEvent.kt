package analytics8

import app.analytics.events6.AnalyticsEvent

/**
 * The event FasterTrackerImpl sends: no parameters; its id is the class name in snake case, as the
 * tree's other events name theirs.
 */
class FasterEvent : AnalyticsEvent {
    override val id: String = "faster_event"
    override val version: Int = 0
    override val params: Map<String, Any?> = emptyMap()
}
