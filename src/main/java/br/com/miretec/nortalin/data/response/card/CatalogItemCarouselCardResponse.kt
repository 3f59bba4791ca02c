/*
 * Holds one catalog item carousel card, an id and its carousel data, with a label that never comes
 * from JSON.
 */
package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import br.com.miretec.nortalin.data.response.card.data.CatalogItemCarouselCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class CatalogItemCarouselCardResponse(
    override val id: String,
    val data: CatalogItemCarouselCardDataResponse
) : IdentifiedItem {

    /**
     * Fixed for the class, and outside the constructor, so data class equality and toString skip
     * it.
     */
    private val cardType: String = SectionType.CatalogItemCarousel.typeName

    override val label: String
        get() = cardType
}
