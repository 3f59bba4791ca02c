package br.com.miretec.webservice.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * This has the same shape and wire name as the totals response, so each class keeps its own
 * generated adapter.
 */
@JsonClass(generateAdapter = true)
data class QuavoNorBalanceValueResponse(
    @Json(name = "available_balance")
    val availableBalance: Int?,
)
