package app.payment5

import java.math.BigDecimal

import paymentmodel.PaymentMethod

/**
 * Wallet balance settings together with the wallet method and account id.
 */
data class WalletBalanceSourceModel(
    val balance: BigDecimal?,
    val isBalanceEnabled: Boolean,
    val isFullBalanceEnable: Boolean,
    val zentraPaymentMethod: PaymentMethod.ZentraWalletModel?,
    val walletAccountId: String?
)
