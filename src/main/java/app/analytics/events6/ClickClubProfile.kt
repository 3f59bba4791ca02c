/*
 * Tracking event whose single required sectionName is placed in params under a key of the same
 * name.
 */
package app.analytics.events6

data class ClickClubProfile(
    val sectionName: String
) : TrackingEvent {

    // BASIC CONTRACT
    override val id = "click_club_profile"
    override val version: Int = 0

    // PARAMS PRODUCER
    override val params: Map<String, Any?> get() = mapOf(
        "sectionName" to sectionName
    )
}
