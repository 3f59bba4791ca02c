/*
 * Loads every loyalty card when the remote flag is on. It then trims stored viewed records down to
 * the cards just returned and recounts how many of those cards are still unviewed. The trimming
 * runs before the count, so the count reads the already pruned viewed list. The not-viewed
 * quantity gets 0 when the flag is off or the fetch fails, and otherwise the recounted number.
 */
package app.loyalty2

import app.loyalty.mapping.toLoyaltyCardViewedEntity
import app.result2.Result2
import errors.ErrorModel
import loyalty.LoyaltyCard
import loyalty.repository.LoyaltyRepository
import remoteconfig.loyalty.DisruptLoyaltyCardProvider

class GetLoyaltyCards(
    private val removeOldViewedLoyaltyCards: RemoveOldViewedLoyaltyCardsUseCase,
    private val setNotViewedLoyaltyCardsQuantity: SetNotViewedLoyaltyCardsQuantity2,
    private val loyaltyRepository: LoyaltyRepository,
    private val loyaltyFlagService: DisruptLoyaltyCardProvider
) : GetLoyaltyCardsUseCase {

    override suspend fun invoke(): Result2<List<LoyaltyCard>?, ErrorModel> {
        // With the flag off, nothing is fetched: the quantity is reset to 0 and a null list is
        // returned.
        if (!loyaltyFlagService.isDisruptLoyaltyCardEnabled()) {
            setNotViewedLoyaltyCardsQuantity.setNotViewedQuantity(0)
            return Result2.Success(null)
        }

        val loyaltyCards = loyaltyRepository.getAllLoyaltyCards()
        if (loyaltyCards is Result2.Success) {
            loyaltyCards.value.let {
                // The list may be null, in which case pruning clears every stored viewed record.
                removeOldViewedLoyaltyCards(it)
                updateNotViewedLoyalties(it)
            }
        } else if (loyaltyCards is Result2.Failure) {
            setNotViewedLoyaltyCardsQuantity.setNotViewedQuantity(0)
        }

        // The repository result goes back to the caller unchanged, failures included.
        return loyaltyCards
    }

    private suspend fun updateNotViewedLoyalties(loyaltyCards: List<LoyaltyCard>?) {
        val viewedCards = loyaltyRepository.getViewedLoyaltyCards()
        // A card counts as viewed when its mapped entity is in the stored list; for example, three
        // cards with one stored match give a quantity of 2.
        val notViewedCards = loyaltyCards?.filterNot { viewedCards.contains(it.toLoyaltyCardViewedEntity()) }

        setNotViewedLoyaltyCardsQuantity.setNotViewedQuantity(
            quantity = notViewedCards?.size ?: 0
        )
    }
}
