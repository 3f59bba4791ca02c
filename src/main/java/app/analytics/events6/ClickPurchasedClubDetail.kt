package app.analytics.events6

/**
 * sectionName is required, so every click names its section.
 */
data class ClickPurchasedClubDetail(
    val sectionName: String
) : AnalyticsEvent {
    override val id: String = "click_purchased_club_detail"
    override val version: Int = 0
    override fun getParams(): Map<String, Any?> {
        return mapOf(
            "sectionName" to sectionName
        )
    }
}
