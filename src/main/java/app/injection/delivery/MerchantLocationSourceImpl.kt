/*
 * Fulfils MerchantLocationSource by forwarding its arguments to
 * MerchantInfoRepository.getMerchantByLocation.
 */
package app.injection.delivery

import app.merchant.cart.StoreModel
import app.merchant.menu2.MerchantInfoRepository
import app.result2.Result2 as Result
import errors.ErrorModel

class MerchantLocationSourceImpl(private val repository: MerchantInfoRepository) : MerchantLocationSource {

    /**
     * A null zip code is not passed on as null: orEmpty turns it into an empty string, while the
     * coordinates stay nullable. The interface default of false applies when callers omit
     * shouldUseLocalSource.
     */
    override suspend fun fetchMerchantLocation(
        merchantId: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        shouldUseLocalSource: Boolean
    ): Result<StoreModel, ErrorModel> =
        repository.getMerchantByLocation(merchantId, latitude, longitude, zipCode.orEmpty(), shouldUseLocalSource)
}
