package br.com.miretec.nortalin.data.response.section

import com.squareup.moshi.JsonClass

/**
 * One section of a card stack as the server sends it; the section parsers turn it into a
 * DiscoverySectionModel. The header and the cards stay raw here: each is read into its own
 * response type later ("headerType" and "cardType" pick the class), so one bad card or header
 * doesn't lose the section.
 */
@JsonClass(generateAdapter = true)
data class DiscoverySectionResponse(
    val sectionId: String,
    val header: Any? = null,
    val cards: List<Any> = emptyList()
)
