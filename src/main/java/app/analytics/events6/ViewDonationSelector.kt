/*
 * Records a view of the donation selector for a campaign.
 */
package app.analytics.events6

/**
 * This is a plain class, so instances with equal fields still compare by identity.
 */
class ViewDonationSelector(
    val campaignId: String?,
    val campaignName: String?
) : AnalyticsEvent {
    override val id: String = "view_donation_selector"
    override val version: Int = 0
    override val params: Params
        get() = mapOf(
            "campaignId" to campaignId,
            "campaignName" to campaignName
        )
}
