/*
 * Holds an optional action string and an optional lazy flag; either may be absent.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NextContentCardDataResponse(
    val action: String?,
    val lazy: Boolean?
)
