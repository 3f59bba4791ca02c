/*
 * A scheduling interval with id, load, availability, two prices, and start and end as text and
 * numbers; all fields non-null.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchedulingIntervalResponse(
    val id: String,
    val availableLoad: Int,
    val date: String,
    val endTime: String,
    val endDateTime: Long,
    val isAvailable: Boolean,
    val originalPrice: Int,
    val price: Int,
    val startDateTime: Long,
    val startTime: String
)
