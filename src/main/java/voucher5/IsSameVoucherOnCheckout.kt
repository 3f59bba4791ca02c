/*
 * Decides whether a voucher, given by code or campaign, matches what is selected at checkout for a
 * merchant. The candidate is the given code, or else the code found in the voucher list for the
 * campaign. The applied value is the selection's guided code, or else its code or campaign id when
 * the merchant matches. A pre-applied voucher decides only when nothing is applied.
 */
package voucher5

import app.checkout.voucher2.GetCurrentVoucherSelectedUseCase
import app.common.orFalse
import app.result2.Result2

class IsSameVoucherOnCheckout(
    private val getCurrentVoucherSelected: GetCurrentVoucherSelectedUseCase,
    private val getPreApplyVoucher: GetPreApplyVoucher,
    private val getVouchersUseCase: GetVouchersUseCase
) : SameVoucherChecker {

    private suspend fun getVoucherFromCampaignId(campaignId: String?): String? {
        return when (val result = getVouchersUseCase()) {
            is Result2.Success -> {
                // Null on failure, on a null list or on no match; a null campaignId matches
                // vouchers whose campaignId is null.
                result.value?.find { it.campaignId == campaignId }?.code
            }
            is Result2.Failure -> {
                result.value
                null
            }
        }
    }

    /**
     * False when there is no pre-applied voucher.
     */
    private suspend fun isPreAppliedForMerchant(merchantId: String?): Boolean =
        getPreApplyVoucher()?.let { it.checkoutMerchantUuidApplied == merchantId }
            .orFalse()

    override suspend operator fun invoke(
        voucherCode: String?,
        merchantId: String?,
        campaignId: String?
    ): Boolean {
        val selectedVoucher = getCurrentVoucherSelected()
        var candidateVoucher: String? = voucherCode
        var appliedVoucher: String? = selectedVoucher.guidedVoucherCode

        // Without an explicit code, resolve it from the campaign
        if (candidateVoucher == null) {
            candidateVoucher = getVoucherFromCampaignId(campaignId)
        }

        if (appliedVoucher == null) {
            if (selectedVoucher.merchantUuid == merchantId) {
                // When there is no code, the applied value becomes the campaign id.
                appliedVoucher = selectedVoucher.voucherCode ?: selectedVoucher.campaignId
            }
        }

        // Example: applied and candidate both null gives true; applied "A" against candidate "B"
        // gives false; applied null against "B" gives true unless a voucher is pre-applied for
        // this merchant.
        return when {
            appliedVoucher == candidateVoucher -> true
            appliedVoucher != null -> false
            else -> !isPreAppliedForMerchant(merchantId)
        }
    }
}
