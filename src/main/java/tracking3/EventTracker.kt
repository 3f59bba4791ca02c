package tracking3

interface EventTracker {

    /**
     * A click on a campaign: which campaign, where it was placed, for which merchant, and the URI it
     * leads to.
     */
    fun trackEvent(
        campaignId: String?,
        campaignDescription: String,
        placementName: String,
        merchantId: String,
        merchantCuisine: String,
        campaignType: String?,
        merchantName: String,
        targetUri: String
    )

    /**
     * A campaign being shown: the same campaign fields plus an analytics text, without merchant name
     * or target.
     */
    fun trackShortEvent(
        campaignId: String?,
        campaignDescription: String,
        placementName: String,
        merchantId: String,
        merchantCuisine: String,
        analyticsTextValue: String,
        campaignType: String?
    )
}
