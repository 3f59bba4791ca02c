/*
 * Records whether a card, identified by an integer hash, passed validation.
 */
package br.com.miretec.payment.data

data class CreditCardValidationForSharedPreferences(val cardHash: Int, val valid: Boolean)
