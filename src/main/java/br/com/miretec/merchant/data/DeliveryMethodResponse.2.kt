package br.com.miretec.merchant.data

import com.squareup.moshi.JsonClass

/**
 * Only id is required; every other field defaults to null, so a response carrying just an id still
 * parses.
 */
@JsonClass(generateAdapter = true)
data class DeliveryMethodResponse(
    val id: String,
    val maxTime: Int? = null,
    val minTime: Int? = null,
    val priority: Int? = null,
    val mode: String? = null,
    val schedule: ScheduleResponse? = null,
    val subtitle: String? = null,
    val title: String? = null,
    val type: String? = null,
    val value: Double? = null,
    val deliveredBy: String? = null,
)
