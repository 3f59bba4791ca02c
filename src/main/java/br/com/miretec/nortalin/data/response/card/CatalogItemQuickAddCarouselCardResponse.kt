package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import br.com.miretec.nortalin.data.response.card.data.CatalogItemQuickAddCarouselCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

/**
 * The card type is not a constructor parameter, so the adapter neither reads nor writes it; it is
 * also the item's label.
 */
@JsonClass(generateAdapter = true)
data class CatalogItemQuickAddCarouselCardResponse(
    override val id: String,
    val data: CatalogItemQuickAddCarouselCardDataResponse
) : IdentifiedItem {
    val cardType: String = SectionType.CatalogItemQuickAddCarousel.typeName

    override val label: String
        get() = cardType
}
