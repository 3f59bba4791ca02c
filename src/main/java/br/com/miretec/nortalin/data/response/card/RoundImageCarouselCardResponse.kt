/*
 * Holds a round-image carousel card as an IdentifiedItem made of an id and its data. Its label is
 * the section type name, and equality depends on id and data alone.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.RoundImageCarouselCardDataResponse
import app.cards.model.SectionType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
class RoundImageCarouselCardResponse(
    override val id: String,
    val data: RoundImageCarouselCardDataResponse
) : IdentifiedItem {
    /**
     * Not a constructor parameter, so the matching adapter neither reads nor writes it. label
     * exposes it.
     */
    private val type = SectionType.RoundImageCarousel.typeName

    override val label: String
        get() = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundImageCarouselCardResponse) return false
        return id == other.id && data == other.data
    }

    /**
     * Combines both fields that equals compares, so equal cards always hash alike.
     */
    override fun hashCode() = id.hashCode() * 31 + data.hashCode()

    override fun toString() = "RoundImageCarouselCardResponse(id=$id, data=$data)"
}
