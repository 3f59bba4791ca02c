/*
 * Saves voucher codes by handing the whole list to the repository as expired vouchers.
 */
package voucher5

import app.voucher.condition.VoucherRepository

class VoucherRepositorySaver(private val voucherRepository: VoucherRepository) : VoucherCodesStore {
    override fun saveVoucherCodes(voucherCodes: List<String>) {
        voucherRepository.addExpiredVouchers(voucherCodes)
    }
}
