/*
 * Holds one scheduling time slot read from JSON: id, date, start and end times, load, availability
 * and prices. Every field is required.
 */
package br.com.miretec.nortalin.data.response.card.data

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
