/*
 * Checkout states: an initial singleton, a checkout tied to an access point, or one carrying an
 * optional plan price.
 */
package subscription.checkout

import app.subscription.AccessPoint2

sealed class SubscriptionCheckout {
    object Initial : SubscriptionCheckout()
    class AccessPointCheckout(val accessPoint: AccessPoint2) : SubscriptionCheckout()
    data class OnSubscriptionCheckout(val planPrice: Double?) : SubscriptionCheckout()
}
