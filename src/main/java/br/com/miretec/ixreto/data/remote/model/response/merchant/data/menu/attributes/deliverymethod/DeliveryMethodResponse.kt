/*
 * Holds one delivery method as decoded from JSON by DeliveryMethodResponseJsonAdapter. Only id is
 * non-null, so a payload without id fails to decode, while any other field may be absent and stay
 * null.
 */
package br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod

import br.com.miretec.ixreto.data.remote.model.response.merchant.data.menu.attributes.deliverymethod.schedule.ScheduleResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryMethodResponse(
    val id: String,
    val maxTime: Int?,
    val minTime: Int?,
    val priority: Int?,
    val mode: String?,
    val schedule: ScheduleResponse?,
    val subtitle: String?,
    val title: String?,
    val type: String?,
    val value: Double?,
    val deliveredBy: String?,
)
