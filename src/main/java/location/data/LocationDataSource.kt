/*
 * Declares three suspending fetches that take the same inputs and share MerchantProfileResult as
 * the failure type. Each returns a different success model: about info, a list of opening-hours
 * models, or payments.
 */
package location.data

import app.merchant.profile.MerchantProfileResult
import app.model4.MerchantAboutModel
import app.result2.Result2
import merchant.hours.MerchantOpeningHoursModel
import merchant.payments.MerchantPaymentsModel

interface LocationDataSource {

    /**
     * Latitude, longitude and zipCode are all nullable, so a caller may give coordinates, a zip
     * code, or neither.
     */
    suspend fun fetchStoreInfo(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
    ): Result2<MerchantAboutModel, MerchantProfileResult>

    suspend fun fetchCatalogItems(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
    ): Result2<List<MerchantOpeningHoursModel>, MerchantProfileResult>

    suspend fun fetchDeliveryArea(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
    ): Result2<MerchantPaymentsModel, MerchantProfileResult>

    fun clear()
}
