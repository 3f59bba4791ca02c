/*
 * Answers the dialog-viewed question for a card by delegating straight to the repository's
 * isDialogViewed lookup.
 */
package app.loyalty2

import loyalty.LoyaltyCard
import loyalty.repository.LoyaltyRepository

class LoyaltyCardViewedChecker(
    private val loyaltyRepository: LoyaltyRepository
) : IsLoyaltyCardDialogViewed {

    override suspend fun isViewed(loyaltyCard: LoyaltyCard) : Boolean = loyaltyRepository.isDialogViewed(loyaltyCard)
}
