/*
 * Holds one delivery option: a required id and mode, plus optional time bounds, priority,
 * schedule, labels, value and deliverer, all defaulting to null.
 */
package br.com.miretec.webservice.response.delivery

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryMethodResponse(
        @field:Json(name = "id") val id: String,
        @field:Json(name = "maxTime") val maxTime: Int? = null,
        @field:Json(name = "minTime") val minTime: Int? = null,
        @field:Json(name = "priority") val priority: Int? = null,
        @field:Json(name = "mode") val mode: String,
        @field:Json(name = "schedule") val schedule: ScheduleResponse? = null,
        @field:Json(name = "subtitle") val subtitle: String? = null,
        @field:Json(name = "title") val title: String? = null,
        @field:Json(name = "type") val type: String? = null,
        @field:Json(name = "value") val value: Double? = null,
        @field:Json(name = "deliveredBy") val deliveredBy: String? = null
) {
    /**
     * Prefixes the deliverer name, so "STORE" yields DELIVERED_BY_STORE; a null deliveredBy falls
     * back to a fixed default name.
     */
    fun getFormattedDeliveredBy(): String = "DELIVERED_BY_${deliveredBy ?: "IFOOD"}"
}
