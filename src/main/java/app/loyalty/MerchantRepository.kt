/*
 * Declares suspending fetches of all loyalty cards or of one by merchant id, failing with
 * ErrorModel.
 */
package app.loyalty

import errors.ErrorModel
import app.result2.Result2
import loyalty.LoyaltyCard

interface MerchantRepository {

    suspend fun fetchMerchants(): Result2<List<LoyaltyCard>, ErrorModel>

    suspend fun fetchMerchant(merchantId: String): Result2<LoyaltyCard, ErrorModel>
}
