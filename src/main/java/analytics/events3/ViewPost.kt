/*
 * Defines the "view_post" tracking event, version 0, whose params map carries the access point,
 * view reference and post ids.
 */
package analytics.events3

import app.analytics.events6.TrackingEvent

data class ViewPost(
    private val accessPoint: String?,
    private val viewReferenceId: String,
    private val postId: String
): TrackingEvent {
    override val id: String get() = eventName

    override val version = 0

    /**
     * accessPoint may be null and stays in the map as a null entry.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to this@ViewPost.accessPoint,
            "viewReferenceId" to this@ViewPost.viewReferenceId,
            "postId" to this@ViewPost.postId
        )

    private val eventName = "view_post"
}
