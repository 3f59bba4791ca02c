/*
 * Describes a club subscription callback as a tracking event with a fixed id, version 7, and a
 * parameter map built from its ten constructor values.
 */
package app.analytics.events5

import app.analytics.events6.TrackingEvent

data class CallbackSubscriptionClub(
    private val success: Boolean?,
    private val msg: String?,
    private val planName: String,
    private val planPrice: Number,
    private val paymentType: String?,
    private val durationInDays: Number,
    private val expectedAction: String?,
    private val planId: String,
    private val groupId: String?,
    private val hasOfferVariants: Boolean
) : TrackingEvent {

    override val id: String
        get() = "callback_subscription_club"

    override val version: Int
        get() = 7

    /**
     * Built fresh on each read; nullable fields such as msg or groupId go in as null values rather
     * than being left out, so all ten keys are always present.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "success" to success,
            "msg" to msg,
            "planName" to planName,
            "planPrice" to planPrice,
            "paymentType" to paymentType,
            "durationInDays" to durationInDays,
            "expectedAction" to expectedAction,
            "planId" to planId,
            "groupId" to groupId,
            "hasOfferVariants" to hasOfferVariants
        )
}
