/*
 * Holds an id and a nextPollSeconds count read from JSON; either may be null or absent.
 */
package br.com.miretec.donation.api.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DonationResponse(
    @Json(name = "id") val id: String?,
    @Json(name = "nextPollSeconds") val nextPollSeconds: Long?,
)
