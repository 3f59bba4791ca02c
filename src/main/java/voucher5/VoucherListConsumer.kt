/*
 * Contract for a receiver that takes a list of vouchers.
 */
package voucher5

import app.screen2.Voucher

interface VoucherListConsumer {
    fun handleVouchers(vouchers: List<Voucher>)
}
