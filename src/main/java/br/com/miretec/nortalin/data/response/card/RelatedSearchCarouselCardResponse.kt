/*
 * Holds a related-search carousel card as an IdentifiedItem made of an id and its data. Its label
 * is the section type name, and equality depends on id and data alone.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.RelatedSearchCarouselCardDataResponse
import app.cards.model.SectionType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
class RelatedSearchCarouselCardResponse(
    override val id: String,
    val data: RelatedSearchCarouselCardDataResponse
) : IdentifiedItem {

    /**
     * Public, unlike type in the other card classes. It is not a constructor parameter, so the
     * matching adapter neither reads nor writes it.
     */
    val type = SectionType.RelatedSearchCarousel.typeName

    override val label: String
        get() = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelatedSearchCarouselCardResponse) return false
        return id == other.id && data == other.data
    }

    /**
     * Mixing both fields with 31 keeps the hash consistent with equals, which compares the same
     * two fields.
     */
    override fun hashCode() = id.hashCode() * 31 + data.hashCode()

    override fun toString() = "RelatedSearchCarouselCardResponse(id=$id, data=$data)"
}
