/*
 * Builds beverage purchase events. A merchant eligibility check decides whether any event is
 * produced, and a first-order check decides whether a second event is appended.
 */
package app.acquisition.postorder

import app.acquisition.IsBeverageFirstOrderUseCase
import app.acquisition.MerchantEligibility
import app.acquisition.PurchaseEventBuilder
import app.analytics.attributes.PurchaseEventConditionalAttributes
import app.analytics.events11.AfPurchaseEvent
import app.analytics.events11.PurchaseAttributes

class GetBeveragePurchaseEvent(
    private val isBeverageMerchant: MerchantEligibility,
    private val isBeverageFirstOrder: IsBeverageFirstOrderUseCase,
) : PurchaseEventBuilder {
    override suspend fun buildEvents(
        purchaseAttributes: PurchaseAttributes,
        purchaseEventConditionalAttributes: PurchaseEventConditionalAttributes?,
    ): List<AfPurchaseEvent>? {
        // When no conditional attributes are passed, all three merchant fields are null, so
        // eligibility is judged on nulls alone.
        val isEligibleMerchant = isBeverageMerchant.isEligible(
            merchantType = purchaseEventConditionalAttributes?.merchantType,
            merchantTags = purchaseEventConditionalAttributes?.tags,
            merchantMainDishTypeCode = purchaseEventConditionalAttributes?.mainDishTypeCode,
        )

        if (!isEligibleMerchant) {
            // Null, rather than an empty list, signals that this builder does not apply.
            return null
        }

        // The list is mutable so the first-order event can be appended; the purchase event always
        // comes first.
        val events = listOf<AfPurchaseEvent>(AfPurchaseEvent.AfPurchaseBeverage(purchaseAttributes)).toMutableList()
        if (isBeverageFirstOrder()) {
            events += AfPurchaseEvent.AfFirstOrderBeverage(purchaseAttributes)
        }
        return events
    }
}
