/*
 * Timer carousel header with a required title and secondsLeft and an optional action.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CatalogItemCarouselWithTimerCardHeaderDataResponse(
    val title: String,
    val action: String?,
    val secondsLeft: Long
)
