/*
 * Declares a synchronous local store of merchant profiles whose load returns null when it has no
 * matching profile.
 */
package activation

import merchant.profile.model.MerchantProfileData

internal interface MerchantProfileLocalDataSource {

    fun loadMerchantProfile(
        uuid: String?,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?
    ): MerchantProfileData?

    fun clear()

    fun saveMerchantProfile(
        uuid: String?,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        data: MerchantProfileData
    )
}
