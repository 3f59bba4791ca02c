/*
 * Sends one completed purchase to Firebase tracking. It collects the item tags, computes the
 * recent-purchase and churn flags once, and resolves purchase types from the order and item tags.
 * It then passes these first to the general purchase tracker and then to the first-order purchase
 * tracker.
 */
package app.acquisition

import app.analytics.attributes2.PurchaseEventAttributes

class SendEventPurchasedToFirebase(
    private val trackPurchase: PurchaseTracker,
    private val getPurchaseTypes: OrderTypeResolver,
    private val isChurnUser: IsChurnUser,
    private val hasPurchasedRecently: HasPurchasedRecentlyUseCase,
    private val trackFirstOrderPurchase: TrackFirstOrderPurchaseUseCase,
) : PurchaseEventFirebaseSender {
    override suspend fun invoke(purchaseEventAttributes: PurchaseEventAttributes) {
        // Items with null tags are skipped, e.g. items tagged [a, b], null and [c] give [a, b, c].
        val purchasedItemTags = buildList<String> {
            addAll(
                purchaseEventAttributes.purchasedItems.flatMap {
                    it.tags ?: emptyList()
                }
            )
        }

        // Both trackers receive the negation of hasPurchasedRecently as returningUser, along with
        // the same churn result.
        val firstPurchase = !hasPurchasedRecently()
        val churnUser = isChurnUser()

        val purchaseTypes = getPurchaseTypes.resolve(
            merchantType = purchaseEventAttributes.merchantType,
            tags = purchaseEventAttributes.tags,
            mainDishTypeCode = purchaseEventAttributes.mainDishTypeCode,
            itemTags = purchasedItemTags
        )

        trackPurchase.trackPurchase(
            totalOrder = purchaseEventAttributes.totalOrder,
            orderNumber = purchaseEventAttributes.orderNumber,
            currency = purchaseEventAttributes.currency,
            merchantType = purchaseEventAttributes.merchantType.orEmpty(),
            tags = purchaseEventAttributes.tags.orEmpty(),
            purchasedItems = purchaseEventAttributes.purchasedItems,
            mainDishTypeCode = purchaseEventAttributes.mainDishTypeCode.orEmpty(),
            purchaseTypes = purchaseTypes,
            returningUser = firstPurchase,
            isChurn = churnUser
        )

        trackFirstOrderPurchase(
            totalOrder = purchaseEventAttributes.totalOrder,
            orderNumber = purchaseEventAttributes.orderNumber,
            currency = purchaseEventAttributes.currency,
            returningUser = firstPurchase,
            isChurn = churnUser,
            purchasedItems = purchaseEventAttributes.purchasedItems,
            purchaseTypes = purchaseTypes
        )
    }
}
