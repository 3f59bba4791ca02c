/*
 * Immutable record of one payment option: its type, accepted wallets and debit flag.
 */
package br.com.miretec.help.data

data class HelpPaymentOption(
	val description: String,
	val code: String,
	val paymentType: HelpPaymentType,
	val digitalWallets: List<String>,
	val debitSupported: Boolean
)
