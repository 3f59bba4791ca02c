/*
 * Models where a campaign leads: either to an action URI or to a merchant by UUID, each carrying
 * merchant name, cuisine and an optional placement.
 */
package app.donation.target

import app.campaign4.ContentPlacement

sealed class CampaignDestination {
    class ActionUriDestination(
        val actionUri: String,
        val merchantName: String,
        val cuisine: String,
        val campaignAccessPoint: ContentPlacement?
    ) : CampaignDestination()

    class MerchantDestination(
        val merchantUuid: String,
        val merchantName: String,
        val cuisine: String,
        val campaignAccessPoint: ContentPlacement?
    ) : CampaignDestination()
}
