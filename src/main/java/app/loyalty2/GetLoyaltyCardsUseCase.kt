package app.loyalty2

import app.result2.Result2
import errors.ErrorModel
import loyalty.LoyaltyCard

/**
 * Loads the loyalty cards for the current user.
 */
interface GetLoyaltyCardsUseCase {

    /** Return a [Result2] with list of [LoyaltyCard] if the loyalty flag is enabled
     * If not, return [Result2.Success] with null */
    suspend operator fun invoke(): Result2<List<LoyaltyCard>?, ErrorModel>
}
