/*
 * Contract for turning a merchant profile wrapper into the screen's UI model.
 */
package merchant.profile2

import app.merchant.profile.MerchantProfileModelWrapper

interface MerchantProfileModelToUiMapper {

    fun map(merchantProfileModelWrapper: MerchantProfileModelWrapper): MerchantProfileUI
}
