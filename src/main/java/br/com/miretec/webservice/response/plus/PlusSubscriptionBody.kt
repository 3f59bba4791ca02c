/*
 * Groups a customer reference, a plan id and a card into one subscription request body.
 */
package br.com.miretec.webservice.response.plus

data class PlusSubscriptionBody(
    val customerReference: String,
    val planId: String,
    val card: CardForSubscription
)
