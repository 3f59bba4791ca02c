/*
 * Carries one non-null status string, with no restricted set of values.
 */
package br.com.miretec.webservice.response.payment

data class CardConfirmationStatusResponse(
    val status: String
)
