/*
 * Holds card details for a subscription; method is "CREDIT" unless another value is passed.
 */
package br.com.miretec.webservice.response.plus

data class CardForSubscription(
    val number: String,
    val holderName: String,
    val expiration: String,
    val cvv: String,
    val code: String,
    val method: String = "CREDIT"
)
