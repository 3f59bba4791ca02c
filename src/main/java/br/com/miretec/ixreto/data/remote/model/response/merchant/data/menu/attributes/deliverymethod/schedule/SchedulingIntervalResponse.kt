/*
 * One time slot read by Moshi; all ten properties are non-null, so JSON that omits or nulls any of
 * them fails to parse.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod.schedule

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
