/*
 * Holds one delivery time slot that can be scheduled. All ten properties are non-null and have no
 * defaults, so every key must be present in the JSON for the generated Moshi adapter to build it.
 * Dates and times stay as the raw String or Long values received.
 */
package br.com.miretec.webservice.response.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchedulingIntervalResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "availableLoad")
    val availableLoad: Int,
    @Json(name = "date")
    val date: String,
    @Json(name = "endTime")
    val endTime: String,
    @Json(name = "endDateTime")
    val endDateTime: Long,
    @Json(name = "isAvailable")
    val isAvailable: Boolean,
    @Json(name = "originalPrice")
    val originalPrice: Int,
    @Json(name = "price")
    val price: Int,
    @Json(name = "startDateTime")
    val startDateTime: Long,
    @Json(name = "startTime")
    val startTime: String
)
