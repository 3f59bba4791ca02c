/*
 * Response body with nullable full and short links, read from the JSON keys full_link and
 * short_link.
 */
package br.com.miretec.custom.share.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShortUrlResponse(
    @field:Json(name = "full_link")
    val fullLink: String?,

    @field:Json(name = "short_link")
    val shortLink: String?
)
