/*
 * Declares a suspending remote fetch that returns either profile data or a MerchantProfileError.
 */
package activation

import app.result2.Result2
import merchant.profile.model.MerchantProfileData
import merchant.profile.model.MerchantProfileError

internal interface MerchantProfileRemoteDataSource {

    suspend fun fetchMerchantProfile(
        uuid: String?,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ): Result2<MerchantProfileData, MerchantProfileError>
}
