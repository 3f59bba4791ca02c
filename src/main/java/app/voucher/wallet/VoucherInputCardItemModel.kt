/*
 * Voucher input card data: an enabled flag plus optional placeholder and warning text.
 */
package app.voucher.wallet

data class VoucherInputCardItemModel(
    val enabled: Boolean,
    val placeholder: String?,
    val warningMessage: String?,
)
