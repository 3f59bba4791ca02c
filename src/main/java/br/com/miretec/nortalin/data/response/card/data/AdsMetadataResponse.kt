package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonClass

/**
 * Both IDs are optional and may be null when ad data is absent.
 */
@JsonClass(generateAdapter = true)
data class AdsMetadataResponse(
    val adsID: String?,
    val deciderID: String?
)
