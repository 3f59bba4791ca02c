/*
 * Bundles a payment's method, wallet balance, change and security parameters; only the parameter
 * map is non-null.
 */
package app.payment5

import app.payment.model.PaymentMethodGroup

data class PaymentSourceModel(
    val paymentMethod: PaymentMethodGroup?,
    val walletBalance: WalletBalanceSourceModel?,
    val securityParameters: Map<String, String>,
    val change: ChangePaymentSourceModel?
)
