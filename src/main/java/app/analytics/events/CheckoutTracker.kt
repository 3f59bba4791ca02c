package app.analytics.events

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickFreshItemGuaranteeTag
import app.analytics.events6.ViewFreshItemGuaranteeTag

/**
 * Analytics Tracker para la garantia de productos frescos.
 */
class CheckoutTracker constructor(private val analytics: AnalyticsTracker) : CheckoutTracking {

    /**
     * Enviamos el evento de click en la garantia de producto fresco.
     */
    override fun trackOrderEvent(
        clientName: String?,
        listName: String?,
        storeName: String?,
        userUuid: String?
    ) {
        // The arguments are positional, so their order must match the ClickFreshItemGuaranteeTag
        // constructor: client, list, store, user.
        val checkoutTracker = ClickFreshItemGuaranteeTag(
            clientName,
            listName,
            storeName,
            userUuid
        )
        // The click on the fresh-product guarantee is reported to both Faster and Amplitude.
        analytics.sendEvent(
            checkoutTracker,
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

    /**
     * Enviamos el evento de vista de la garantia de producto fresco.
     */
    override fun trackPaymentEvent(
        clientName: String?,
        listName: String?,
        storeName: String?,
        userUuid: String?
    ) {
        // ViewFreshItemGuaranteeTag takes the same four positional values in the same order as the
        // click event.
        val paymentTracker = ViewFreshItemGuaranteeTag(
            clientName,
            listName,
            storeName,
            userUuid
        )
        // The view event uses the same provider list as the click event, so both can be compared
        // within each provider.
        analytics.sendEvent(
            paymentTracker,
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }
}
