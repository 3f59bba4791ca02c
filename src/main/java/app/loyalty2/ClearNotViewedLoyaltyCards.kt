/*
 * Clears LoyaltyRepository's local cache, then sets the not-viewed quantity to 0. If clearing
 * throws, the count is left unchanged.
 */
package app.loyalty2

import loyalty.repository.LoyaltyRepository

class ClearNotViewedLoyaltyCards(
    private val loyaltyRepository: LoyaltyRepository,
    private val setNotViewedLoyaltyCardsQuantity: SetNotViewedLoyaltyCardsQuantity2
) : ClearNotViewedAction {
    
    override suspend fun invoke() {
        loyaltyRepository.clearLocalCache()
        setNotViewedLoyaltyCardsQuantity.setNotViewedQuantity(0)
    }
}
