/*
 * Wallet balance paired with an account id that may be null.
 */
package app.payment.model

import java.math.BigDecimal

data class WalletBalanceModel(
    val walletAccountId: String?,
    val balance: BigDecimal
)
