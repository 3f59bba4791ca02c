/*
 * When a campaign is marked pre-apply, records a pre-apply voucher for the given merchant and that
 * campaign's id, with the voucher code cleared. It reads the current voucher, updates or creates
 * it, then hands it to the setter.
 */
package voucher5

import app.campaign4.GamifiedDiscountCampaign
import app.screen2.PreApplyVoucher

class UpdatePreApplyVoucherFromCampaignData(
        private val getPreApplyVoucher: PreApplyVoucherProvider,
        private val setPreApplyVoucher: SetPreApplyVoucher
): UpdatePreApplyVoucherUseCase {

    override suspend operator fun invoke(campaign: GamifiedDiscountCampaign, merchantId: String) {

            if (!campaign.isPreApply) {
                return
            }
            val existingPreApplyVoucher = getPreApplyVoucher()
            val preApplyVoucher = if(existingPreApplyVoucher!=null){
                    val preApplyVoucherSnapshot = existingPreApplyVoucher
                    // Copying keeps every other field of the stored voucher and overwrites only
                    // the code, merchant and campaign id.
                    preApplyVoucherSnapshot.copy(voucherCode = null, voucherMerchantUuid = merchantId, campaignId = campaign.campaignId)
            }else {

                PreApplyVoucher(voucherCode = null, voucherMerchantUuid = merchantId, campaignId = campaign.campaignId)
            }

            setPreApplyVoucher.applyPreApplyVoucher(preApplyVoucher = preApplyVoucher)

    }

}
