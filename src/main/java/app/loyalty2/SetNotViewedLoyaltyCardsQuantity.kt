/*
 * Forwards the quantity unchanged to LoyaltyRepository.reduceNotViewedCount, and
 * ClearNotViewedLoyaltyCards passes 0 here.
 */
package app.loyalty2

import loyalty.repository.LoyaltyRepository

class SetNotViewedLoyaltyCardsQuantity(
    private val loyaltyRepository: LoyaltyRepository,
) : SetNotViewedLoyaltyCardsQuantity2 {
    override suspend fun setNotViewedQuantity(quantity: Int) =
        loyaltyRepository.reduceNotViewedCount(quantity)
}
