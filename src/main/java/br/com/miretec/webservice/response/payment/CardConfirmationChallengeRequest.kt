/*
 * Wraps a single CardConfirmationChallengeAttributes under the card field.
 */
package br.com.miretec.webservice.response.payment

data class CardConfirmationChallengeRequest(
    val card: CardConfirmationChallengeAttributes
)
