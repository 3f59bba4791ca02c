/*
 * Single-method callback fired with a voucher code when the user selects a voucher.
 */
package voucher5

fun interface VoucherSelectionListener {
    fun onVoucherSelected(voucherCode: String)
}
