/*
 * Caches the given cards in LoyaltyRepository, then calls reduceNotViewedCount with 0. The second
 * call runs only if caching does not throw.
 */
package app.loyalty2

import loyalty.LoyaltyCard
import loyalty.repository.LoyaltyRepository

class SetLoyaltyCardsAsViewed(private val loyaltyRepository: LoyaltyRepository) :
    SetLoyaltyCardsAsViewedAction {

    override suspend fun setAsViewed(loyaltyCards: List<LoyaltyCard>) {
        loyaltyRepository.cacheLoyaltyCards(loyaltyCards)
        loyaltyRepository.reduceNotViewedCount(0)
    }
}
