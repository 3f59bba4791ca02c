/*
 * Tracking event at version 6 carrying the plan fields of a club subscription checkout view.
 */
package app.analytics.events5

import app.analytics.events6.TrackingEvent

data class ViewClubSubscriptionCheckout(
    private val planName: String,
    private val planPrice: Number,
    private val durationInDays: Number,
    private val planId: String,
    private val groupId: String?,
    private val hasOfferVariants: Boolean
) : TrackingEvent {

    override val id: String
        get() = "view_club_subscription_checkout"

    override val version: Int
        get() = 6

    /**
     * These six keys also appear, with the same names, among the ten that CallbackSubscriptionClub
     * sends; only groupId may be null here.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "planName" to planName,
            "planPrice" to planPrice,
            "durationInDays" to durationInDays,
            "planId" to planId,
            "groupId" to groupId,
            "hasOfferVariants" to hasOfferVariants
        )

}
