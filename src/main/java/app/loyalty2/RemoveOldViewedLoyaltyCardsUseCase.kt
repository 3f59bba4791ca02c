/*
 * Contract for pruning viewed records against a current card list that may be null.
 */
package app.loyalty2

import loyalty.LoyaltyCard

interface RemoveOldViewedLoyaltyCardsUseCase {

    suspend operator fun invoke(loyaltyCards: List<LoyaltyCard>?)
}
