/*
 * Wraps the list of loyalty cards in a response.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyCardsResponse(
    val loyaltyCards: List<LoyaltyCards>
)
