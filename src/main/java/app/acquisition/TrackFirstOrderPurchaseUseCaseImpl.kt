/*
 * Sends first-order purchase events to Firebase and records each one sent. A purchase type passes
 * only if all of these hold: the global first-order switch is on, its first-order event is listed
 * in remote config, it survives the returning-user filter, the first-order check accepts it, and
 * its event name is non-null. For each type that passes, the purchase is tracked first and the
 * tracker is told after.
 */
package app.acquisition

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.acquisition2.FirstOrderCheck
import app.acquisition2.FirstOrderTracker
import app.acquisition.postorder.ReturningUserItemFilter
import app.analytics.attributes2.PurchasedItem
import app.analytics.events11.FirebasePurchaseItemEvent
import app.analytics.events11.PurchaseEventType
import promotions.config.PromotionsConfig
import java.math.BigDecimal
import java.util.Currency

class TrackFirstOrderPurchaseUseCaseImpl(
    private val analytics: AnalyticsTracker,
    private val isFirebaseFirstOrder: FirstOrderCheck,
    private val saveFirebaseEventCache: FirstOrderTracker,
    private val acquisitionRemoteConfigService: PromotionsConfig,
    private val removeFirebaseServerToServerEvents: ReturningUserItemFilter
) : TrackFirstOrderPurchaseUseCase {

    /**
     * Keeps only the purchase types whose first order event is enabled in the remote config.
     */
    private fun filterPurchaseTypes(purchaseTypeList: List<PurchaseEventType>): List<PurchaseEventType> {
        val listFilteredType: MutableList<PurchaseEventType> = mutableListOf()
        // getFirstOrderEvents is read again for each type. Input order and duplicates are kept.
        purchaseTypeList.forEach { purchaseItemAttribute ->
            if (acquisitionRemoteConfigService.getFirstOrderEvents()
                    .contains(purchaseItemAttribute.eventFirstOrder)) {
                listFilteredType.add(purchaseItemAttribute)
            }
        }
        return listFilteredType
    }

    private fun trackFirebaseEvent(
        totalOrder: BigDecimal,
        orderNumber: Long,
        currency: Currency,
        purchasedItems: List<PurchasedItem>,
        eventName: String
    ) {
        // The event name becomes the id, and each item becomes a parameter set through
        // FirebasePurchaseItemEvent. Only the Firebase provider receives the event.
        analytics.trackPurchase(
            id = eventName,
            affiliation = orderNumber.toString(),
            value = totalOrder.toDouble(),
            coupon = currency.currencyCode,
            items = purchasedItems.map { FirebasePurchaseItemEvent(it).toParameters() },
            providers = listOf(ProviderType.FIREBASE)
        )
    }

    override suspend fun invoke(
        totalOrder: BigDecimal,
        orderNumber: Long,
        currency: Currency,
        returningUser: Boolean,
        isChurn: Boolean,
        purchasedItems: List<PurchasedItem>,
        purchaseTypes: List<PurchaseEventType>
    ) {
        // Nothing is filtered, tracked or cached while first-order tracking is inactive.
        if (!acquisitionRemoteConfigService.isFirstOrderActive()) return
        val listFilteredType = filterPurchaseTypes(purchaseTypes)
        removeFirebaseServerToServerEvents.filter(listFilteredType).forEach { itemType ->
            val eventName = itemType.eventFirstOrder
            // isFirstOrder is evaluated before the null check, so it runs even for types with a
            // null event name, which are then skipped.
            if (isFirebaseFirstOrder.isFirstOrder(itemType) && eventName != null) {
                trackFirebaseEvent(totalOrder, orderNumber, currency, purchasedItems, eventName)
                // This runs after tracking, so the cache records only types that were actually
                // sent.
                saveFirebaseEventCache.track(itemType, returningUser, isChurn)
            }
        }
    }
}
