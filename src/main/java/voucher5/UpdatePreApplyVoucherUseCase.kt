/*
 * Contract for updating the stored pre-apply voucher from a campaign and a merchant id.
 */
package voucher5

import app.campaign4.GamifiedDiscountCampaign

interface UpdatePreApplyVoucherUseCase{
    suspend operator fun invoke(campaign: GamifiedDiscountCampaign, merchantId: String)
}
