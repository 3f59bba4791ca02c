/*
 * Holds one catalog item carousel card without delivery, with the same data type as the plain
 * carousel card and a different fixed label.
 */
package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import br.com.miretec.nortalin.data.response.card.data.CatalogItemCarouselCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class CatalogItemCarouselNoDeliveryCardResponse(
    override val id: String,
    val data: CatalogItemCarouselCardDataResponse
) : IdentifiedItem {

    /**
     * It is not a constructor property, so JSON never sets it and data class equality ignores it.
     */
    private val cardType: String = SectionType.CatalogItemCarouselNoDelivery.typeName

    override val label: String
        get() = cardType
}
