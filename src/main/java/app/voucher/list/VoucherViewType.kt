/*
 * The voucher list's row kinds, each paired with a numeric index.
 */
package app.voucher.list

enum class VoucherViewType(val index: Int) {
    ADD_VOUCHER_TYPE(0),
    BANNER_TYPE(1),
    EMPTY_VOUCHER_TYPE(2),
    VOUCHER_TYPE(3),
    VOUCHER_ERROR_TYPE(4),
    EMPTY_STATE_TYPE(5)
}
