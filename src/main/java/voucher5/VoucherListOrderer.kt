package voucher5

import app.screen2.Voucher

/**
 * Orders vouchers by date unless sorting is left to the remote side.
 */
interface VoucherListOrderer {
    /**
     * Returns the list unchanged when remote sorting is enabled,
     * otherwise sorted by expiration date, earliest first.
     */
    fun sortByDate(voucherList: List<Voucher>) : List<Voucher>
}
