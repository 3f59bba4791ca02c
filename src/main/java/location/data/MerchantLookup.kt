/*
 * Declares a suspending operator invoke, so an instance can be called like a function with a
 * merchant id.
 */
package location.data

import app.merchant.profile.MerchantProfileModel
import app.merchant.profile.MerchantProfileResult
import app.result2.Result2

interface MerchantLookup {
    suspend operator fun invoke(merchantId: String): Result2<MerchantProfileModel, MerchantProfileResult>
}
