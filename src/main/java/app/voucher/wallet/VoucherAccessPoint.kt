/*
 * Lists the places vouchers are reached from. parse ignores case, so "home" gives HOME, while null
 * or unknown text gives PROFILE.
 */
package app.voucher.wallet

enum class VoucherAccessPoint {
    PROFILE, CHECKOUT, HISTORY, HOME;

    companion object {
        fun parse(type: String?): VoucherAccessPoint {
            return try {
                enumValueOf(type?.uppercase() ?: "")
            } catch (e: IllegalArgumentException) {
                PROFILE
            }
        }
    }
}
