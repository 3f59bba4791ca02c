package br.com.miretec.webservice.response.menu

import com.squareup.moshi.JsonClass

/**
 * DTO holding opening hours.
 * It's present inside a [MenuItemResponse].
 */
@JsonClass(generateAdapter = true)
data class OpeningHourRawResponse(
    val dayOfWeek: String,
    val openingTime: Long,
    val closingTime: Long
)
