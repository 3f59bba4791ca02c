/*
 * Declares the call for loading a merchant's about model by id, returning either the model or a
 * profile failure.
 */
package app.checkout

import app.merchant.profile.MerchantProfileResult
import app.model4.MerchantAboutModel
import app.result2.Result2

interface MerchantAboutInfoUseCase {
    suspend operator fun invoke(merchantId: String): Result2<MerchantAboutModel, MerchantProfileResult>
}
