/*
 * Decides whether to show the club dialog for a merchant. It shows only when no loaded club
 * voucher is eligible for the merchant, by merchant or by tag, and the merchant is stored in the
 * local repository.
 */
package app.injection.delivery

import app.common.isTrue
import app.merchant.menu2.MerchantLocalRepository
import app.screen2.RestaurantVoucherModel
import app.screen2.Voucher
import voucher5.LoadVouchersUseCase
import garrevio.VoucherEligibility

class ShouldDisplayClubDialog(
    private val merchantClubRepository: MerchantLocalRepository,
    private val loadVouchers: LoadVouchersUseCase,
    private val voucherValidationService: VoucherEligibility,
) : ClubDialogCheck {

    override suspend fun shouldDisplay(merchantId: String, merchantTags: List<String>): Boolean {
        val merchant = RestaurantVoucherModel(uuid = merchantId, tags = merchantTags)

        // A failed voucher load gives an empty list, so none is true. The repository lookup runs
        // only after that check, because && short-circuits when an eligible club voucher exists.
        return loadVouchers()
            .getOrNull()
            .orEmpty()
            .asSequence()
            .filter { it.isClubVoucher() }
            .none { it.isClubVoucherEligible(merchant) } && merchantClubRepository.isMerchantStored(merchantId)
    }

    private fun Voucher.isClubVoucherEligible(merchant: RestaurantVoucherModel): Boolean =
        voucherValidationService.isVoucherMerchantEligible(this, merchant) || voucherValidationService.isVoucherTagEligible(this, merchant)

    /**
     * Club vouchers are recognised by a fixed marker inside the campaign code.
     */
    private fun Voucher.isClubVoucher(): Boolean = (campaignCode?.contains("CLUBE_IFOOD")).isTrue()
}
