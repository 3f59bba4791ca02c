/*
 * Lists voucher configuration types. parse matches text ignoring case, and null or unmatched text
 * such as "foo" yields UNDEFINED.
 */
package app.voucher.wallet

enum class VoucherConfigType {
    HISTORY, PROFILE, CHECKOUT, UNDEFINED;

    companion object {
        fun parse(type: String?): VoucherConfigType {
            return try {
                enumValueOf(type?.uppercase() ?: "")
            } catch (e: IllegalArgumentException) {
                UNDEFINED
            }
        }
    }
}
