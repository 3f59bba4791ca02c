/*
 * Analytics event view_purchased_club_detail, reporting screenState.
 */
package app.analytics.events6

data class ViewPurchasedClubDetail(
    val screenState: String
) : AnalyticsEvent {

    /**
     * Equality compares screenState only, since id and version sit outside the constructor.
     */
    override val id: String = "view_purchased_club_detail"
    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "screenState" to this.screenState
        )

}
