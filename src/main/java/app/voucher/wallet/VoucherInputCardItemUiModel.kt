/*
 * UI-side voucher input card state with the same three fields as VoucherInputCardItemModel.
 */
package app.voucher.wallet

data class VoucherInputCardItemUiModel(
    val enabled: Boolean,
    val placeholder: String?,
    val warningMessage: String?,
)
