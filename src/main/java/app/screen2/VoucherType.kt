/*
 * Voucher kinds. fromName returns the constant with exactly that name, and UNIDENTIFIED otherwise,
 * including for null.
 */
package app.screen2

enum class VoucherType {
    FIXED,
    PERCENT,
    FIXED_ITEM_PRICE,
    UNIDENTIFIED;

    companion object {

        fun fromName(comparator: String?): VoucherType {
            return values().find { it.name == comparator } ?: UNIDENTIFIED
        }
    }
}
