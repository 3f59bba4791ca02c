package app.acquisition

import app.analytics.attributes2.PurchasedItem
import app.analytics.events11.PurchaseEventType
import java.math.BigDecimal
import java.util.Currency

/**
 * Firebase events for purchase, where firebase ads and cache service has an important paper.
 */
interface TrackFirstOrderPurchaseUseCase {

    /**
     * Gets the event name specific for first order and track the existing ones for each provider,
     * Some first order events are registered on Firebase.
     *
     * @param totalOrder         total order value that will be sent as event param
     * @param returningUser      identify the return user with the acquisition cycle
     * @param purchasedItems     purchase items on cart
     */
    suspend operator fun invoke(
        totalOrder: BigDecimal,
        orderNumber: Long,
        currency: Currency,
        returningUser: Boolean,
        isChurn: Boolean,
        purchasedItems: List<PurchasedItem>,
        purchaseTypes: List<PurchaseEventType>
    )
}
