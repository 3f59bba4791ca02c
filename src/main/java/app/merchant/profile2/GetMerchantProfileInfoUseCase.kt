/*
 * Contract for loading a merchant's profile with optional cards, failing with a
 * MerchantProfileResult.
 */
package app.merchant.profile2

import app.merchant.profile.MerchantProfileModelWrapper
import app.merchant.profile.MerchantProfileResult
import app.result2.Result2

interface GetMerchantProfileInfoUseCase {
    suspend operator fun invoke(merchantId: String): Result2<MerchantProfileModelWrapper, MerchantProfileResult>
}
