/*
 * Holds one shift: weekday, duration and start, each nullable with no defaults.
 */
package br.com.miretec.merchant.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftResponse(
    val dayOfWeek: String?,
    val duration: Int?,
    val start: String?
)
