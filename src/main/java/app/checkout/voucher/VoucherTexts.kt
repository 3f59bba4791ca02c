/*
 * Plain holder of display strings for a voucher screen, its warning and help sheet.
 */
package app.checkout.voucher

class VoucherTexts(
    val title: String,
    val subtitle: String,
    val paymentNotAllowedWarningMessage: String,
    val helpActionSheetTitle: String,
    val helpActionSheetMessage: String,
    val helpActionButtonTitle: String,
)
