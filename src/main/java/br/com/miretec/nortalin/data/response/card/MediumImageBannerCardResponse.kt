/*
 * Holds a medium image banner card, an id plus banner data, for Moshi to decode.
 */
package br.com.miretec.nortalin.data.response.card

import app.cards.model.CardType
import br.com.miretec.nortalin.data.response.card.data.ImageBannerCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class MediumImageBannerCardResponse(
    override val id: String,
    val data: ImageBannerCardDataResponse
) : IdentifiedItem {
    /**
     * Not a constructor parameter, so the adapter neither reads nor writes it; label always yields
     * this type name.
     */
    private val type: String = CardType.MediumImageBanner.typeName
    override val label: String get() = type
}
