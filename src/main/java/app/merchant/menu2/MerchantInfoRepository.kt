/*
 * Declares the contract for looking up a merchant's store by location or postal code and fetching
 * its details, each returning ErrorModel on failure.
 */
package app.merchant.menu2

import errors.ErrorModel
import app.merchant.cart.MerchantDetails2
import app.merchant.cart.StoreModel
import app.result2.Result2

interface MerchantInfoRepository {
    suspend fun getMerchantByLocation(merchantId: String, latitude: Double?, longitude: Double?, zipCode: String,
                                      shouldUseLocalSource: Boolean,): Result2<StoreModel, ErrorModel>
    suspend fun getMerchantDetails(merchantId: String): Result2<MerchantDetails2, ErrorModel>
}
