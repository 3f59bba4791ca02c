/*
 * Declares the conversion of a merchant profile into the reputation rating shown for it.
 */
package app.presenter.factory2

import app.merchant.profile.MerchantProfileModel
import reputation.ui.ReputationRatingUiModel

interface MerchantProfileDetailsMapper {
    fun toUiModel(merchantProfileModel: MerchantProfileModel): ReputationRatingUiModel
}
