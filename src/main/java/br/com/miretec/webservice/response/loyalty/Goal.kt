/*
 * Holds one loyalty goal read from JSON. Every property except merchantId is non-null, so a
 * payload lacking any other key fails to parse.
 */
package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Goal(
    val id: String,
    val code: String,
    val description: String,
    val daysToExpire: Int,
    val maxUses: Int,
    val repeat: Int,
    val validFrom: String,
    val expirationDate: String,
    val enabled: Boolean,
    val merchantId: String?,
    val reward: Reward,
    val screenAttributes: ScreenAttributes
)
