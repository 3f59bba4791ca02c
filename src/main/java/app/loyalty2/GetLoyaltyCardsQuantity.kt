/*
 * Counts the cards from the loading use case, giving 0 when its list is null or the result is a
 * failure.
 */
package app.loyalty2

import app.result2.Result2

class GetLoyaltyCardsQuantity(
    private val getLoyaltyCardsUseCase: GetLoyaltyCardsUseCase
) : LoyaltyCardsQuantityUseCase {

    override suspend fun invoke(): Int {
        val result = getLoyaltyCardsUseCase.invoke()

        return if (result is Result2.Success) {
            result.value?.count() ?: 0
        } else 0
    }
}
