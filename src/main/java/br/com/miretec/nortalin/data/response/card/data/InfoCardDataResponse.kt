/*
 * Holds the nullable fields of an info card read from JSON; any key missing from the payload stays
 * null.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InfoCardDataResponse(
    val title: String?,
    val description: String?,
    val contentDescription: String?,
    val imageUrl: ImageUrlInfoCardDataResponse?,
    val actionButton: ActionButtonInfoCardDataResponse?
)
