/*
 * Holds a nullable now flag and optional time slots defaulting to null.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleResponse(
    val now: Boolean?,
    val timeSlots: List<SchedulingIntervalResponse>? = null
)
