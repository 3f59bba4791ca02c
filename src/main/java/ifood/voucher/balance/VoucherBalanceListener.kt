/*
 * A callback through which a view asks for a balance refresh.
 */
package ifood.voucher.balance

interface VoucherBalanceListener {
    fun onRefresh()
}
