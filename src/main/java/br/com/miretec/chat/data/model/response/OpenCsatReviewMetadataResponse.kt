/*
 * Holds CSAT review metadata from JSON, where only orderId may be null or absent.
 */
package br.com.miretec.chat.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenCsatReviewMetadataResponse(
    val orderId: String?,
    val csatSubmitText: String,
    val csatReviewTitle: String,
    val resolutionReviewTitle: String,
    val feature: String,
    val csatReviewOptions: CsatReviewOptionsMetadataResponse
)
