/*
 * Enumerates four voucher kinds, each holding a fixed label string.
 */
package app.screen2

enum class VoucherKind(private val label: String) {
    DETAIL("Voucher Details"),
    DIALOG("Voucher Dialog Error"),
    WALLET("Voucher Wallet"),
    CHECKOUT("Voucher Wallet Checkout")
}
