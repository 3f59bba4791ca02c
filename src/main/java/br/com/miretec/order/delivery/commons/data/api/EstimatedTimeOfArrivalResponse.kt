/*
 * Holds the arrival estimate, where only deliversAt must be present and non-null.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EstimatedTimeOfArrivalResponse(
    val deliversAt: String,
    val deliversEndAt: String?,
    val updatedAt: String?,
    val reason: String?
)
