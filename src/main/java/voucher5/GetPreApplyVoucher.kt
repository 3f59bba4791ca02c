/*
 * Returns the stored pre-applied voucher when the feature config is active, optionally filtered
 * for a particular merchant. With a merchant, the voucher is returned only when it belongs to that
 * merchant and isStale holds.
 */
package voucher5

import app.screen2.PreApplyVoucher
import app.service.di.VoucherConfig
import app.voucher.repository.PreApplyVoucherRepository

class GetPreApplyVoucher(
    private val preApplyVoucherRepository: PreApplyVoucherRepository,
    private val voucherConfigService: VoucherConfig,
) : PreApplyVoucherProvider {

    override suspend fun invoke(merchantUuid: String?): PreApplyVoucher? {
        return if (voucherConfigService.isPreAppliedVoucherActive()) {
            preApplyVoucherRepository.getPreAppliedVoucher()?.takeIf {
                // A null merchantUuid skips all merchant checks. Otherwise, with merchant M equal
                // to the voucher's merchant, the voucher is returned only if checkout has no
                // applied merchant or one other than M.
                merchantUuid == null || (merchantUuid == it.voucherMerchantUuid && it.isStale())
            }
        } else null
    }

    private fun PreApplyVoucher.isStale(): Boolean =
        checkoutMerchantUuidApplied == null || voucherMerchantUuid != checkoutMerchantUuidApplied
}
