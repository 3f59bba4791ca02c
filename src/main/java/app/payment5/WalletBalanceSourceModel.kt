/*
 * Holds a wallet's balance, its two enable flags, the linked payment method and the account id;
 * all but the flags may be null.
 */
package app.payment5

import java.math.BigDecimal

import app.payment.model.PaymentMethod3

data class WalletBalanceSourceModel(
    val balance: BigDecimal?,
    val isBalanceEnabled: Boolean,
    val isFullBalanceEnable: Boolean,
    val paymentMethod: PaymentMethod3.EvveDexModel?,
    val walletAccountId: String?
)
