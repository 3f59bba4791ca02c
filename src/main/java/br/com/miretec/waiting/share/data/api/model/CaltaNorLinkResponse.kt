package br.com.miretec.waiting.share.data.api.model

import com.squareup.moshi.JsonClass

/**
 * The server's answer to a share-link request: the URL that opens the order's tracking page.
 */
@JsonClass(generateAdapter = true)
data class CaltaNorLinkResponse(
    val shareUrl: String
) {
    fun getDeeplinkURL(): String = shareUrl
}
