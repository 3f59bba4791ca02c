/*
 * Value pair of an optional icon URL and text color.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LayoutInfo(
    val iconUrl: String?,
    val textColor: String?
)
