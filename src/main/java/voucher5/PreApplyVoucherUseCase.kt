/*
 * Stores a pre-apply voucher in its repository only while the voucher config reports pre-applied
 * vouchers as active; otherwise the call does nothing.
 */
package voucher5

import app.screen2.PreApplyVoucher
import app.service.di.VoucherConfig
import app.voucher.repository.PreApplyVoucherRepository

class PreApplyVoucherUseCase(
    private val preApplyVoucherRepository: PreApplyVoucherRepository,
    private val voucherConfigService: VoucherConfig,
) : SetPreApplyVoucher {
    override suspend fun applyPreApplyVoucher(preApplyVoucher: PreApplyVoucher) {
        if (voucherConfigService.isPreAppliedVoucherActive())
            preApplyVoucherRepository.setPreAppliedVoucher(preApplyVoucher)
    }
}
