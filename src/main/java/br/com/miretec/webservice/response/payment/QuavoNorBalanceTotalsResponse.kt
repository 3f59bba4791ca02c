package br.com.miretec.webservice.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * availableBalance is nullable, so a missing key and a JSON null both parse as null instead of
 * failing.
 */
@JsonClass(generateAdapter = true)
data class QuavoNorBalanceTotalsResponse(
    @Json(name = "available_balance")
    val availableBalance: Int?,
)
