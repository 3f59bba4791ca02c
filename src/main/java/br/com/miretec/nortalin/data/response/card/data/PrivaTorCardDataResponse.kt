/*
 * Holds six optional display strings and a theme string, which is the only property that must be
 * present and non-null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivaTorCardDataResponse(
    val backgroundUrl: String?,
    val logoUrl: String?,
    val title: String?,
    val subtitle: String?,
    val action: String?,
    val contentDescription: String?,
    val theme: String
)
