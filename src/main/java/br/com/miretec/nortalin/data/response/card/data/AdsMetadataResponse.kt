package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both IDs are optional and may be null when ad data is absent; the JSON names them "adsID" and
 * "deciderID".
 */
@JsonClass(generateAdapter = true)
data class AdsMetadataResponse(
    @Json(name = "adsID") val adsId: String?,
    @Json(name = "deciderID") val deciderId: String?
)
