package app.session.singleton

import app.merchant.profile.MerchantProfileModel
import merchant.profile.model.MerchantProfileData

/**
 * A class that parses a [MerchantProfileData] to a service [MerchantProfileModel]
 */
interface MerchantProfileMapper {
    /**
     * Transforms a [merchantProfileData] to a [MerchantProfileModel]
     */
    fun toMerchantProfile(merchantProfileData: MerchantProfileData): MerchantProfileModel
}
