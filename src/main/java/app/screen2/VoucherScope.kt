/*
 * What a voucher applies to. fromName maps null or unknown names to UNIDENTIFIED.
 */
package app.screen2

enum class VoucherScope {
    CART,
    ITEM,
    DELIVERY_FEE,
    UNIDENTIFIED;

    companion object {

        fun fromName(comparator: String?): VoucherScope {
            return values().find { it.name == comparator } ?: UNIDENTIFIED
        }
    }
}
