/*
 * Holds a wallet's id, description, voucher type and token, with a balance that may be null.
 */
package app.payment

data class QuavoNorModel(
    val walletId: String,
    val description: String,
    val type: VoucherType,
    val balance: Float?,
    val token: String
)
