/*
 * Builds the purchase event types for an order by asking three independent rules in a fixed order:
 * dark store, beverage, then groceries. A merchant can match several of them, and each match adds
 * its type.
 */
package app.acquisition

import app.analytics.events11.PurchaseEventType

class OrderTypeResolverImpl(
    private val isGroceriesOrder: GroceriesOrderRule,
    private val isBeverageMerchant: MerchantEligibility,
    private val isDarkStoreMerchant: IsDarkStoreMerchant
) : OrderTypeResolver {

    override fun resolve(
        merchantType: String?,
        tags: List<String>?,
        mainDishTypeCode: String?,
        itemTags: List<String>
    ): List<PurchaseEventType> {
        val eventsType = mutableListOf<PurchaseEventType>()

        if (isDarkStoreMerchant.matches(tags)) {
            eventsType.add(PurchaseEventType.DARKSTORE)
        }

        if (isBeverageMerchant.isEligible(merchantType, tags, mainDishTypeCode)) {
            eventsType.add(PurchaseEventType.BEVERAGE)
        }

        if (isGroceriesOrder.isGroceriesOrder(merchantType, tags, mainDishTypeCode)) {
            eventsType.add(PurchaseEventType.GROCERIES)
        }

        // Always appended last, so the list is never empty. For example, a groceries-only match
        // yields GROCERIES followed by DEFAULT_ORDER_IFOOD.
        eventsType += PurchaseEventType.DEFAULT_ORDER_IFOOD

        return eventsType
    }
}
