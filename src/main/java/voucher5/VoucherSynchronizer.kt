package voucher5

import app.screen2.Voucher

/**
 * Brings stored voucher selection state in line with a freshly loaded voucher list.
 */
fun interface VoucherSynchronizer {
    fun syncVouchers(vouchers: List<Voucher>)
}
