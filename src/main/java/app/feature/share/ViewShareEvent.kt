package app.feature.share

import app.analytics.events6.TrackingEvent

/**
 * Sent when a share screen is shown: the shared content's domain, its id and the access point.
 * The constructor's id is the content id; the event's own id is the event name.
 */
class ViewShareEvent(
    private val domain: String,
    id: String,
    private val accessPoint: String?
) : TrackingEvent {

    // BASIC CONTRACT
    override val id = "view_share"
    override val version: Int = 0

    // PARAMS PRODUCER
    override val params: Map<String, Any?> = mapOf(
        "domain" to domain,
        "id" to id,
        "accessPoint" to accessPoint
    )
}
