/*
 * Contract for merging the main profile response with the optional extra response into one
 * merchant profile model.
 */
package merchantprofile

import br.com.miretec.merchant.profile.common.data.remote.response.MerchantProfileExtraResponse
import br.com.miretec.merchant.profile.common.data.remote.response.MerchantProfileResponse
import merchant.profile.model.MerchantProfileData

internal interface MerchantProfileMapper {
    fun mapProfile(
        profileResponse: MerchantProfileResponse,
        extraResponse: MerchantProfileExtraResponse?
    ): MerchantProfileData
}
