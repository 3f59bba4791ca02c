package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonClass

/**
 * Holds up to five optional CsatRatingMetadataResponse entries keyed "one" to "five"; any absent
 * key is null.
 */
@JsonClass(generateAdapter = true)
data class CsatReviewOptionsMetadataResponse(
    val one: CsatRatingMetadataResponse?,
    val two: CsatRatingMetadataResponse?,
    val three: CsatRatingMetadataResponse?,
    val four: CsatRatingMetadataResponse?,
    val five: CsatRatingMetadataResponse?
)
