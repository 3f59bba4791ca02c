/*
 * Holds five optional integers, one per price tier, each defaulting to null when absent.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PriceRangeResponse(
    val cheapest: Int? = null,
    val cheap: Int? = null,
    val moderate: Int? = null,
    val expensive: Int? = null,
    val mostExpensive: Int? = null
)
