/*
 * Data holder for a subscription: an id and a timeToLive string.
 */
package br.com.miretec.garrorex.domain.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GarroRexProfileSubscriptionModel(
    val id: String,
    val timeToLive: String
)
