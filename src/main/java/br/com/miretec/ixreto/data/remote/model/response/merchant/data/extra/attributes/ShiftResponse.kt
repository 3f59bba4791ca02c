/*
 * Moshi-serializable shift entry with an optional day name, integer duration and start string.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftResponse(
    val dayOfWeek: String?,
    val duration: Int?,
    val start: String?
)
