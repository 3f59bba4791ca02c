/*
 * Contract for detecting a recently updated, unused voucher in a list.
 */
package voucher5

import app.screen2.Voucher

interface RecentVoucherCheck {
    fun hasRecentUnusedVoucher(vouchers: List<Voucher>?): Boolean
}
