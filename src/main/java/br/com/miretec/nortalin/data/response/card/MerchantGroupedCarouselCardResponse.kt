/*
 * Holds a card's id and its MerchantGroupedCarouselCardDataResponse payload, and exposes the
 * MerchantGroupedCarousel type name as its IdentifiedItem label.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.MerchantGroupedCarouselCardDataResponse
import app.cards.model.CardType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

/**
 * Response model for the merchant grouped carousel card.
 */
@JsonClass(generateAdapter = true)
data class MerchantGroupedCarouselCardResponse(
    override val id: String,
    val data: MerchantGroupedCarouselCardDataResponse
) : IdentifiedItem {
    /**
     * It is set from CardType at construction and lives outside the constructor, so data-class
     * equality, copy and JSON ignore it.
     */
    private val cardType: String = CardType.MerchantGroupedCarousel.typeName

    override val label: String
        get() = cardType
}
