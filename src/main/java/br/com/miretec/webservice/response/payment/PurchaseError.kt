package br.com.miretec.webservice.response.payment

/**
 * Every subtype carries an action string that callers can read without knowing the concrete error.
 */
sealed class PurchaseError(val action: String)
