/*
 * Holds a dayOfWeek string and opening and closing times as Long values.
 */
package br.com.miretec.nortalin.data.response.card.data.merchantmenuitem

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpeningHourResponse (
    val dayOfWeek: String,
    val openingTime: Long,
    val closingTime: Long
)
