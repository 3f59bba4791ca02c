/*
 * Groups one wallet account's id, brand, balance and optional digital wallet.
 */
package app.payment.model

data class WalletAccountModel(
    val id: String,
    val brand: BrandModel,
    val balance: BalanceModel,
    val digitalWallet: DigitalWalletAccountModel?,
)
