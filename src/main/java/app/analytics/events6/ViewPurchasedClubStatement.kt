/*
 * Reports the statement view, with the required screenState string passed through unchanged as the
 * only parameter.
 */
package app.analytics.events6

data class ViewPurchasedClubStatement(private val screenState: String) : AnalyticsEvent {

    override val id = "view_purchased_club_statement"

    override val version = 0

    override val params: Map<String, Any?>
        get() = mapOf("screenState" to screenState)

}
