/*
 * Implements GuidedVoucherPort by passing the guided voucher and merchant id straight to the
 * repository setter, with no extra logic.
 */
package voucher5

import app.screen2.GuidedVoucher
import app.voucher.repository.GuidedVoucherRepository

class GuidedVoucherUpdater(
    private val guidedVoucherRepository: GuidedVoucherRepository,
) : GuidedVoucherPort {
    override operator fun invoke(
        guidedVoucher: GuidedVoucher?,
        merchantId: String
    ) = guidedVoucherRepository.setGuidedVoucher(guidedVoucher, merchantId)
}
