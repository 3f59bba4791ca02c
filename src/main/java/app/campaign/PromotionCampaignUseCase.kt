/*
 * Contract for fetching a merchant's gamified discount campaign, where the placement may be null.
 */
package app.campaign

import app.campaign4.ContentPlacement
import app.campaign4.GamifiedDiscountCampaign

interface PromotionCampaignUseCase {
    suspend operator fun invoke(merchantId: String, accessPoint: ContentPlacement?): GamifiedDiscountCampaign?
}
