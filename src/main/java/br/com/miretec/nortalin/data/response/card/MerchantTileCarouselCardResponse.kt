/*
 * Card payload with an id and a data object; its label is always the MerchantTileCarousel type
 * name from CardType.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.MerchantTileCarouselCardDataResponse
import app.cards.model.CardType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class MerchantTileCarouselCardResponse(

    override val id: String,

    val data: MerchantTileCarouselCardDataResponse
) : IdentifiedItem {
    /**
     * A body property, not a constructor one, so it takes no part in equality, copying or JSON.
     */
    private val type: String = CardType.MerchantTileCarousel.typeName

    override val label: String
        get() = type
}
