/*
 * Tracking event at version 0 whose params hold planId and source; both default to null, so it can
 * be built with no arguments.
 */
package app.analytics.events5

import app.analytics.events6.TrackingEvent

data class ClickClubCheckoutTos(
    private val planId: String? = null,
    private val source: String? = null,
) : TrackingEvent {

    override val id: String
        get() = "click_club_garvatro_tos"

    override val version: Int
        get() = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "planId" to planId,
            "source" to source
        )
}
