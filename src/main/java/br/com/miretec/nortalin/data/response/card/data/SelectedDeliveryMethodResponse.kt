/*
 * Holds one delivery method as read from JSON by its Moshi adapter; only id is required, and every
 * other property defaults to null when its key is absent.
 */
package br.com.miretec.nortalin.data.response.card.data

import br.com.miretec.webservice.response.delivery.ScheduleResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedDeliveryMethodResponse(
    val id: String,
    val minTime: Int? = null,
    val maxTime: Int? = null,
    val priority: Int? = null,
    val mode: String? = null,
    val schedule: ScheduleResponse? = null,
    val subtitle: String? = null,
    val title: String? = null,
    val type: String? = null,
    val value: Double? = null,
    val deliveredBy: String? = null
)
