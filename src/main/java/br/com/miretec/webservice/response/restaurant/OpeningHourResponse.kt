/*
 * Holds one day's opening and closing times as read from JSON, with all three fields required and
 * non-null.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class OpeningHourResponse(
    @Json(name = "dayOfWeek")
    val dayOfWeek: String,
    @Json(name = "openingTime")
    val openingTime: Date,
    @Json(name = "closingTime")
    val closingTime: Date
)
