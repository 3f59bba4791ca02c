/*
 * Wallet page header with a title and an optional manual voucher input field.
 */
package app.voucher.wallet

data class WellaRiaHeaderModel(
    val title: String,
    val manualInputField: VoucherInputCardItemModel?
)
