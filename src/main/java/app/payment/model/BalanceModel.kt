/*
 * Carries one balance: a currency string and its Double amount.
 */
package app.payment.model

data class BalanceModel(val currency: String, val value: Double)
