package voucher5

import app.voucher.condition.VoucherRepository

/**
 * Empties the stored viewed and not-viewed codes of the available vouchers, so nothing of one
 * account's voucher badge carries over to the next.
 */
class UpdateAvailableVouchersViewedStatus(
    private val voucherRepository: VoucherRepository
) {
    operator fun invoke() {
        voucherRepository.setViewedAvailableVouchers(emptyList())
        voucherRepository.setNotViewedAvailableVouchers(emptyList())
    }
}
