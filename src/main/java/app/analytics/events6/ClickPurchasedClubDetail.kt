/*
 * Data class, so two instances with the same sectionName are equal; that section is the only
 * param.
 */
package app.analytics.events6

data class ClickPurchasedClubDetail(
    val sectionName: String
) : AnalyticsEvent {
    override val id: String = "click_purchased_club_detail"
    override val version: Int = 0
    override val params: Map<String, Any?> get() {
        return mapOf(
            "sectionName" to sectionName
        )
    }
}
