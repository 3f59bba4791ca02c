/*
 * Holds a card expiry month and year and precomputes an unpadded month/year string, such as
 * 3/2027.
 */
package br.com.miretec.payment.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenizedCardExpirationDateResponse(
    @Json(name = "year") val year: Int,
    @Json(name = "month") val month: Int
) {
    val formattedDate: String = "$month/$year"
}
