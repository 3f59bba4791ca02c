/*
 * Names three voucher display styles and provides a lenient parser.
 */
package voucher4

enum class VoucherStyle {
    PLAIN,
    SELECTABLE,
    SELECTED;

    companion object {
        /**
         * valueOf is case-sensitive, so "SELECTED" gives SELECTED, while "selected" or unknown
         * text falls back to PLAIN.
         */
        fun parse(type: String): VoucherStyle {
            return try {
                VoucherStyle.valueOf(type)
            } catch (e: IllegalArgumentException) {
                VoucherStyle.PLAIN
            }
        }
    }
}
