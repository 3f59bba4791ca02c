package tracking3

interface EventTracker {

    /**
     * A click on a campaign card: which campaign, its message, where it was placed, for which
     * merchant, and the action it leads to.
     */
    fun trackEvent(
        campaignUUID: String?,
        cardMsg: String,
        accessPoint: String,
        merchantUuid: String,
        cuisine: String,
        campaignType: String,
        merchantName: String,
        action: String
    )

    /**
     * A campaign card being shown: the same campaign fields, without the action.
     */
    fun trackShortEvent(
        campaignUUID: String?,
        cardMsg: String,
        accessPoint: String,
        merchantUuid: String,
        merchantName: String,
        cuisine: String,
        cardPriorityString: String?
    )
}
