/*
 * Holds one delivery schedule: now is required, while an omitted timeSlots or selectedTimeSlot
 * defaults to null.
 */
package br.com.miretec.webservice.response.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleResponse(
    @Json(name = "now")
    val now: Boolean,
    @Json(name = "timeSlots")
    val timeSlots: List<SchedulingIntervalResponse>? = null,
    @Json(name = "selectedTimeSlot")
    val selectedTimeSlot: SchedulingIntervalResponse? = null
)
