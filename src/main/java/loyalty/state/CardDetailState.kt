/*
 * Detail screen state for one loyalty card: loading, empty, or success holding that card.
 */
package loyalty.state

import loyalty.LoyaltyCard

sealed class CardDetailState{
    object CardDetailLoading: CardDetailState()
    object CardDetailEmpty: CardDetailState()
    data class Success(
        val loyaltyCardModel: LoyaltyCard
    ): CardDetailState()

}
