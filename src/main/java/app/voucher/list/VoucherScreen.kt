/*
 * Gives each screen that shows voucher cards its DimenRes values for card width, height and
 * separator width. DETAIL reuses DIALOG's card size, and every entry but HOME shares
 * voucherSeparatorWidth.
 */
package app.voucher.list

import dralelor.DimenRes

enum class VoucherScreen(
    val width: Int,
    val height: Int,
    val separatorWidth: Int
) {
    HOME(
        height = DimenRes.voucherCardHeightHome,
        width = DimenRes.voucherCardWidthHome,
        separatorWidth = DimenRes.voucherSeparatorWidthHome
    ),
    VOUCHER_LIST(
        height = DimenRes.voucherCardHeightList,
        width = DimenRes.voucherCardWidthList,
        separatorWidth = DimenRes.voucherSeparatorWidth
    ),
    DIALOG(
        height = DimenRes.voucherCardHeightDialog,
        width = DimenRes.voucherCardWidthDialog,
        separatorWidth = DimenRes.voucherSeparatorWidth
    ),
    DETAIL(
        height = DimenRes.voucherCardHeightDialog,
        width = DimenRes.voucherCardWidthDialog,
        separatorWidth = DimenRes.voucherSeparatorWidth
    )
}
