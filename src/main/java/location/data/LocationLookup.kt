/*
 * Declares one suspending fetch that returns a merchant profile for a uuid and an optional
 * location or zip code.
 */
package location.data

import app.merchant.profile.MerchantProfileModel
import app.merchant.profile.MerchantProfileResult
import app.result2.Result2

interface LocationLookup {
    suspend fun fetchByLocation(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
    ): Result2<MerchantProfileModel, MerchantProfileResult>
}
