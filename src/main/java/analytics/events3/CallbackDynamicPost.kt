/*
 * Defines a tracking event whose id is always "callback_dynamic_post" and version 0, and which
 * exposes all seven constructor values as a params map keyed by field name.
 */
package analytics.events3

import app.analytics.events6.TrackingEvent

data class CallbackDynamicPost(
    private val viewReferenceId: String,
    private val loadTime: Number?,
    private val succeed: Boolean,
    private val errors: String?,
    private val fallbackSignals: String?,
    private val sectionIdsLoaded: String?,
    private val postId: String
): TrackingEvent {
    /**
     * The getter reads eventName at call time, so it sees the value even though that field is
     * declared further down.
     */
    override val id: String get() = eventName

    override val version = 0

    /**
     * The map is built anew on each read, and null values such as loadTime or errors are kept as
     * entries with a null value.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "viewReferenceId" to this@CallbackDynamicPost.viewReferenceId,
            "loadTime" to this@CallbackDynamicPost.loadTime,
            "succeed" to this@CallbackDynamicPost.succeed,
            "errors" to this@CallbackDynamicPost.errors,
            "fallbackSignals" to this@CallbackDynamicPost.fallbackSignals,
            "sectionIdsLoaded" to this@CallbackDynamicPost.sectionIdsLoaded,
            "postId" to this@CallbackDynamicPost.postId
        )

    private val eventName = "callback_dynamic_post"
}
