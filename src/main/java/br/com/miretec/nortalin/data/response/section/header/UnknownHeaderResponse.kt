package br.com.miretec.nortalin.data.response.section.header

import com.squareup.moshi.JsonClass

/**
 * The looser shape of any header, read only to report one that failed to parse.
 */
@JsonClass(generateAdapter = false)
data class UnknownHeaderResponse(
    val id: String?,
    val headerType: String?
)
