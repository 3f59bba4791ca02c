/*
 * Returns the first card whose merchantId equals the argument. A non-Success result, a null list
 * or no match all give null, so a failure looks the same as an absent card.
 */
package app.loyalty2

import app.result2.Result2
import loyalty.LoyaltyCard

class GetLoyaltyCard(private val getLoyaltyCardsUseCase: GetLoyaltyCardsUseCase) :
    GetLoyaltyCard2 {
    override suspend operator fun invoke(merchantId: String): LoyaltyCard? {
        return when (val result = getLoyaltyCardsUseCase.invoke()) {
            is Result2.Success -> result.value?.firstOrNull { it.merchantId == merchantId }
            else -> null
        }
    }
}
