/*
 * Tracking event at version 0 whose params hold only groupId, which defaults to null and is then
 * sent as a null value.
 */
package app.analytics.events5

import app.analytics.events6.TrackingEvent

data class ViewShareButtonClubSuccessScreen(
    private val groupId: String? = null
) : TrackingEvent {
    override val id: String
        get() = "view_share_button_club_success_screen"

    override val version: Int
        get() = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "groupId" to groupId
        )

}
