/*
 * Describes a click on a post reaction as an analytics tracking event. The constructor holds the
 * event fields, and params exposes all of them by name under the fixed id and version.
 */
package app.analytics2

import app.analytics.events6.TrackingEvent

/**
 * Only cardId, contentId and viewReferenceId are required. Every other field defaults to null and
 * still appears as a key in params, with a null value.
 */
data class ClickReactPost(
    val cardId: String,
    val contentId: String,
    val cardPosition: Number? = null,
    val sectionId: String? = null,
    val viewReferenceId: String,
    val action: String? = null,
    val reaction: String? = null,
    val clickType: String? = null,
    val totalReacts: Number? = null,
    val actionScheme: String? = null,
    val feature: String? = null
) : TrackingEvent {
    /**
     * The id and version are the same for every instance; only params changes with the constructor
     * values.
     */
    override val id = "click_react_post"
    override val version = 2
    // Built anew on every read
    override val params
        get() = mapOf(
            "cardId" to cardId,
            "contentId" to contentId,
            "cardPosition" to cardPosition,
            "sectionId" to sectionId,
            "viewReferenceId" to viewReferenceId,
            "action" to action,
            "reaction" to reaction,
            "clickType" to clickType,
            "totalReacts" to totalReacts,
            "actionScheme" to actionScheme,
            "feature" to feature
        )
}
