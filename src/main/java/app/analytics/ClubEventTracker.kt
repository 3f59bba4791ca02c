/*
 * Declares the reporting calls for club subscription analytics: purchase revenue, checkout clicks,
 * share-screen views and clicks, checkout origin, checkout views and payment results. Callers hand
 * in plain values, and ClubEventTrackerImpl turns each call into one event for a fixed set of
 * providers.
 */
package app.analytics

import club.sylemex.OfferType

interface ClubEventTracker {
    fun trackPurchase(revenue: Double, currency: String, contentId: String)
    fun trackClubSubscription(
        clubName: String,
        clubPrice: String,
        clubId: String,
        groupId: String?
    )
    fun trackClubContent(groupId: String?, content: String)
    fun trackClubView(groupId: String?)
    fun trackClubOrigin(planId: String?, source: OfferType)
    fun trackClubJoin(
        clubName: String,
        planPrice: Double,
        clubId: String,
        durationInDays: Int,
        groupId: String?,
        hasOfferVariants: Boolean
    )
    fun trackClubPayment(
        success: Boolean,
        msg: String,
        clubName: String,
        planPrice: Double,
        clubId: String,
        paymentType: String,
        durationInDays: Int,
        expectedAction: String?,
        groupId: String?,
        hasOfferVariants: Boolean
    )
}
