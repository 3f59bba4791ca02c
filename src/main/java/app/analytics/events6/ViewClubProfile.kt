/*
 * Reports a club profile view, and since accessPoint and screenState are both required, params
 * always holds two non-null strings.
 */
package app.analytics.events6

data class ViewClubProfile(
    private val accessPoint: String,
    private val screenState: String
) : AnalyticsEvent {
    override val id = "view_club_profile"

    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "accessPoint" to accessPoint,
            "screenState" to screenState
        )
}
