package app.store2

import app.campaign4.GamifiedDiscountUiModel

/**
 * What the campaign badge plugin shows: the gamified discount of the cart's campaign.
 */
data class CampaignUiModel(
    val gamifiedDiscountUiModel: GamifiedDiscountUiModel
)
