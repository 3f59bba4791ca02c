/*
 * Holds a nullable list of provider balances and nullable totals, read through a Moshi-generated
 * JSON adapter.
 */
package br.com.miretec.webservice.response.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuavoNorBalanceResponse(
    @Json(name = "providers") val providers: List<QuavoNorBalanceProviderResponse>?,
    @Json(name = "totals") val totals: QuavoNorBalanceTotalsResponse?
)
