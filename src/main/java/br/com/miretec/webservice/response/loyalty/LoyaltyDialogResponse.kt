/*
 * Carries one loyalty card that may be absent or null.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoyaltyDialogResponse(
    val loyaltyCard: LoyaltyCards?
)
