/*
 * Returns the repository's stored not-viewed count directly, without fetching cards or checking
 * the flag.
 */
package app.loyalty2

import loyalty.repository.LoyaltyRepository

class GetLoyaltyCardsTotal(
    private val loyaltyRepository: LoyaltyRepository
) : LoyaltyCardsTotalUseCase {

    override suspend fun invoke(): Int = loyaltyRepository.getNotViewedCount()
}
