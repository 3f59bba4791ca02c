/*
 * Holds one V2 catalog item carousel card, an id and its carousel data, with the label taken from
 * a fixed section type name.
 */
package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import br.com.miretec.nortalin.data.response.card.data.CatalogItemCarouselCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class CatalogItemCarouselV2CardResponse(
    override val id: String,
    val data: CatalogItemCarouselCardDataResponse
) : IdentifiedItem {

    /**
     * Declared in the body rather than the constructor, so equals, hashCode and copy leave it out.
     */
    private val cardType = SectionType.CatalogItemCarouselV2.typeName

    override val label: String
        get() = cardType
}
