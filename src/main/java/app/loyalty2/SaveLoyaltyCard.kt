/*
 * Forwards the card unchanged to LoyaltyRepository.saveViewedDialogCard and adds no logic of its
 * own.
 */
package app.loyalty2

import loyalty.LoyaltyCard
import loyalty.repository.LoyaltyRepository

class SaveLoyaltyCard(private val loyaltyRepository: LoyaltyRepository) : SaveLoyaltyCardAction {
    override suspend fun save(loyaltyCard: LoyaltyCard) = loyaltyRepository.saveViewedDialogCard(loyaltyCard)
}
