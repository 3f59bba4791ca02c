/*
 * Sends club subscription analytics by wrapping each call's arguments in one event object and
 * passing it to AnalyticsTracker.sendEvent with a fixed list of provider types. No method keeps
 * state or returns a value, so calls can come in any order and each one makes exactly one
 * sendEvent call. Purchase revenue goes to APPSFLYER alone. The checkout-click, checkout-view and
 * payment events go to AMPLITUDE, FASTER and BRAZE, and the share-screen and origin events go to
 * FASTER, with AMPLITUDE for the share-screen ones.
 */
package app.analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import club.sylemex.OfferType
import app.analytics.events5.CallbackSubscriptionClub
import app.analytics.events5.ClickClubCheckoutTos
import app.analytics.events5.ClickShareClubSuccessScreen
import app.analytics.events5.ViewClubSubscriptionCheckout
import app.analytics.events5.ViewShareButtonClubSuccessScreen
import app.analytics.events6.AfPurchaseClube
import app.analytics.events6.ClickClubSubscriptionCheckout
import java.util.Locale

/**
 * The injected AnalyticsTracker is the only collaborator, and each method here picks its own
 * provider list rather than the caller.
 */
class ClubEventTrackerImpl(private val analytics: AnalyticsTracker) : ClubEventTracker {

    override fun trackPurchase(
        revenue: Double,
        currency: String,
        contentId: String,
    ) {
        // Revenue, currency and content id pass unchanged into the AfPurchaseClube event, routed
        // to APPSFLYER alone.
        analytics.sendEvent(
            event = AfPurchaseClube(revenue, currency, contentId),
            providers = listOf(ProviderType.APPSFLYER),
        )
    }

    override fun trackClubSubscription(
        clubName: String,
        clubPrice: String,
        clubId: String,
        groupId: String?
    ) {
        // clubPrice stays a String here, unlike the Double planPrice of trackClubJoin and
        // trackClubPayment. A null groupId is passed on as null.
        analytics.sendEvent(
            event = ClickClubSubscriptionCheckout(clubName, clubPrice, clubId, groupId),
            providers = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER, ProviderType.BRAZE),
        )
    }

    override fun trackClubContent(groupId: String?, content: String) {
        analytics.sendEvent(
            event = ClickShareClubSuccessScreen(groupId, content),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )
    }

    override fun trackClubView(groupId: String?) {
        analytics.sendEvent(
            event = ViewShareButtonClubSuccessScreen(groupId),
            providers = listOf(ProviderType.FASTER, ProviderType.AMPLITUDE),
        )
    }

    override fun trackClubOrigin(planId: String?, source: OfferType) {
        // The OfferType enum is sent by its constant name, so renaming a constant changes the
        // reported value.
        analytics.sendEvent(
            event = ClickClubCheckoutTos(planId, source.name),
            providers = listOf(ProviderType.FASTER),
        )
    }

    override fun trackClubJoin(
        clubName: String,
        planPrice: Double,
        clubId: String,
        durationInDays: Int,
        groupId: String?,
        hasOfferVariants: Boolean,
    ) {
        // Maps clubName to planName and clubId to planId in the ViewClubSubscriptionCheckout
        // event. The other arguments keep their names.
        analytics.sendEvent(
            event = ViewClubSubscriptionCheckout(
                planName = clubName,
                planPrice = planPrice,
                durationInDays = durationInDays,
                planId = clubId,
                groupId = groupId,
                hasOfferVariants = hasOfferVariants,
            ),
            providers = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER, ProviderType.BRAZE),
        )
    }

    override fun trackClubPayment(
        success: Boolean,
        msg: String,
        clubName: String,
        planPrice: Double,
        clubId: String,
        paymentType: String,
        durationInDays: Int,
        expectedAction: String?,
        groupId: String?,
        hasOfferVariants: Boolean,
    ) {
        // expectedAction is lowercased with Locale.ROOT so the result does not depend on the
        // device language, for example "CONFIRM" becomes "confirm" even under a Turkish locale. A
        // null expectedAction stays null.
        analytics.sendEvent(
            event = CallbackSubscriptionClub(
                success = success,
                msg = msg,
                planName = clubName,
                planPrice = planPrice,
                paymentType = paymentType,
                durationInDays = durationInDays,
                expectedAction = expectedAction?.lowercase(Locale.ROOT),
                planId = clubId,
                groupId = groupId,
                hasOfferVariants = hasOfferVariants,
            ),
            providers = listOf(ProviderType.AMPLITUDE, ProviderType.FASTER, ProviderType.BRAZE),
        )
    }
}
