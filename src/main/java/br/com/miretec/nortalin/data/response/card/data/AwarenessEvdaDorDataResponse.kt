/*
 * Holds an optional contentDescription and header plus a required untyped contents list, handled
 * by Moshi's generated adapter.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AwarenessEvdaDorDataResponse(
    val contentDescription: String?,
    val header: CardHeaderDataResponse?,
    val contents: List<Any>
)
