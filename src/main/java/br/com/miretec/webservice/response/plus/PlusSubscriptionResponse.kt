/*
 * Carries a subscription id together with a Long nextPollingMilli value.
 */
package br.com.miretec.webservice.response.plus

data class PlusSubscriptionResponse(
    val id: String,
    val nextPollingMilli: Long
)
