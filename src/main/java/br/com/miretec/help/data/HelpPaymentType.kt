/*
 * Immutable record of a payment type, flagging whether it is a credit card.
 */
package br.com.miretec.help.data

data class HelpPaymentType(
	val description: String,
	val code: String,
	val creditCard: Boolean
)
