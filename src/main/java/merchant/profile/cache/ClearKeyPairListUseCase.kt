package merchant.profile.cache

import merchant.profile.model.MerchantProfileData

/**
 * Cache of a merchant's profile, keyed by the merchant and the place it was asked from.
 */
interface ClearKeyPairListUseCase {
    fun getData(uuid: String, latitude: Double?, longitude: Double?, zipCode: String?): MerchantProfileData?

    fun putData(uuid: String, latitude: Double?, longitude: Double?, zipCode: String?, data: MerchantProfileData)

    fun clearCache()
}
