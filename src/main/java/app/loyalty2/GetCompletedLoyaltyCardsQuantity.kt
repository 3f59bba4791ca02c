/*
 * Counts completed cards in GetLoyaltyCardsUseCase's result, and a non-Success result or a null
 * list gives 0. For example, a Success with 5 cards, 2 of them completed, returns 2.
 */
package app.loyalty2

import app.result2.Result2

class GetCompletedLoyaltyCardsQuantity(private val getLoyaltyCardsUseCase: GetLoyaltyCardsUseCase) :
    CompletedLoyaltyCardsQuantityAction {
    
    override suspend operator fun invoke(): Int {
        return when (val result = getLoyaltyCardsUseCase.invoke()) {
            is Result2.Success -> result.value?.filter { it.isCompleted() }?.size ?: 0
            else -> 0
        }
    }
}
