/*
 * Maps a merchant profile to one of two results. A new merchant gets a tag built from dynamic
 * content config, and any other merchant gets a numeric rating with its evaluation count.
 */
package app.presenter.factory2

import app.common.orTrue
import app.dynamiccontent.DynamicContentConfig
import app.merchant.profile.MerchantProfileModel
import java.math.BigDecimal
import reputation.ui.ReputationRatingUiModel
import util.numeric.toOneDecimalFloat

class MerchantProfileDetailsMapperImpl(
    private val dynamicContentConfigService: DynamicContentConfig
) : MerchantProfileDetailsMapper {

    override fun toUiModel(merchantProfileModel: MerchantProfileModel): ReputationRatingUiModel {
        // New merchants get the tag instead of a rating, so their evaluation and evaluation count
        // are never read.
        return if (merchantProfileModel.isNewMerchant) {
            createDynamicContentModel()
        } else {
            // The evaluation reaches BigDecimal through its string form. For example, a value that
            // prints as 4.35 becomes exactly 4.35, not the nearest binary fraction, before it is
            // reduced to one decimal.
            ReputationRatingUiModel.Rating(
                BigDecimal(merchantProfileModel.evaluation.toString()).toOneDecimalFloat(),
                merchantProfileModel.evaluationCount
            )
        }
    }

    private fun createDynamicContentModel(): ReputationRatingUiModel.NewOnIfood {
        // The show flag from config passes through orTrue, while the tag text is used exactly as
        // the config service returns it.
        val show = dynamicContentConfigService.getShowTag().orTrue()
        val text = dynamicContentConfigService.getFullTagText()
        return ReputationRatingUiModel.NewOnIfood(text, show)
    }

}
