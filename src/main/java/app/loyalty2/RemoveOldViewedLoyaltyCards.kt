/*
 * Trims two stored lists, viewed cards and viewed dialogs, so each keeps only entries whose uuid
 * matches some current card's achievementId. Each list is read, filtered and written back in turn,
 * card views first.
 */
package app.loyalty2

import br.com.miretec.loyalty.data.entity.LoyaltyCardViewedEntity
import loyalty.LoyaltyCard
import loyalty.repository.LoyaltyRepository

class RemoveOldViewedLoyaltyCards(
    private val loyaltyRepository: LoyaltyRepository
) : RemoveOldViewedLoyaltyCardsUseCase {

    /**
     * A null or empty card list saves both stored lists as empty, and a null stored list is also
     * saved as empty.
     */
    override suspend fun invoke(loyaltyCards: List<LoyaltyCard>?) {
        val viewedCards = loyaltyRepository.getViewedLoyaltyCards()
        loyaltyRepository.saveViewedLoyaltyCards(
            viewedLoyaltyCards = viewedCards.filterViewedCards(loyaltyCards)
        )

        val viewedDialogCards = loyaltyRepository.getViewedDialogCards()
        loyaltyRepository.saveViewedDialogCards(
            viewedLoyaltyCards = viewedDialogCards.filterViewedCards(loyaltyCards)
        )
    }

    // Keeps only the viewed entries whose card is still in the given list
    private fun List<LoyaltyCardViewedEntity>?.filterViewedCards(
        loyaltyCard: List<LoyaltyCard>?
    ): List<LoyaltyCardViewedEntity> = this?.filter { viewedCard ->
        loyaltyCard?.any { viewedCard.uuid == it.achievementId } == true
    } ?: emptyList()
}
