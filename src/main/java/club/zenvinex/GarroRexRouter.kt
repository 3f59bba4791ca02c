/*
 * Declares the navigation entry points for the club feature: two checkout flows and three
 * subscription profile views. Four of the five routes take an optional destination to hand on
 * after a pending authentication step.
 */
package club.zenvinex

import app.bag.AppDestination
import app.origin.OriginArea

interface GarroRexRouter {

    fun showClubCheckout(
        authPendingFlowDestination: AppDestination? = null,
        clubId: String,
        groupId: String,
        trackingMap: Map<String, String>?
    )

    fun showClubUsageStatement(
        subscriptionId: String,
        authPendingFlowDestination: AppDestination? = null
    )

    fun showClubMultiOfferCheckout(
        authPendingFlowDestination: AppDestination? = null,
        clubId: String,
        groupId: String,
        trackingMap: Map<String, String>?
    )

    /**
     * Takes an entry point instead of a subscription id, and has no pending-auth destination.
     */
    fun showClubSubscriptionManagement(accessPoint: OriginArea)

    fun showClubSubscription(
        subscriptionId: String,
        authPendingFlowDestination: AppDestination? = null
    )
}
