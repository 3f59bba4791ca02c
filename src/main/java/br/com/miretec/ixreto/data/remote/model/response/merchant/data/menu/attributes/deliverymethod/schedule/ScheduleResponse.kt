/*
 * Moshi model holding a nullable now flag and a nullable list of time slots.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod.schedule

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleResponse(
    val now: Boolean?,
    val timeSlots: List<SchedulingIntervalResponse>?
)
