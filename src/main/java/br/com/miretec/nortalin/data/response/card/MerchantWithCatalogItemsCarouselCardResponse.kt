/*
 * Card payload joining an id with its carousel data; its label is always the
 * MerchantWithCatalogItemsCarousel type name from CardType.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.MerchantWithCatalogItemsCarouselDataResponse
import app.cards.model.CardType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class MerchantWithCatalogItemsCarouselCardResponse(

    override val id: String,

    val data: MerchantWithCatalogItemsCarouselDataResponse
) : IdentifiedItem {

    /**
     * Kept out of the constructor, so it is excluded from equals, hashCode, copy and the JSON
     * mapping.
     */
    private val type: String = CardType.MerchantWithCatalogItemsCarousel.typeName

    override val label: String
        get() = type
}
