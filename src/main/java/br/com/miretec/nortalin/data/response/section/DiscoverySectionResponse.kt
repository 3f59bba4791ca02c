package br.com.miretec.nortalin.data.response.section

import com.squareup.moshi.JsonClass

/**
 * One section of a card stack as the server sends it; the section parsers turn it into a
 * DiscoverySectionModel.
 */
@JsonClass(generateAdapter = false)
data class DiscoverySectionResponse(
    val sectionId: String
)
