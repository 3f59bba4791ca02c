/*
 * Holds a MelriNor carousel card as id and carousel data; its adapter reads and writes only those
 * two, while label always yields the carousel type name.
 */
package br.com.miretec.nortalin.data.response.card

import app.cards.model.CardType
import br.com.miretec.nortalin.data.response.card.data.MelriNorCarouselCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class MelriNorCarouselCardResponse(
    override val id: String,
    val data: MelriNorCarouselCardDataResponse
) : IdentifiedItem {
    private val type: String = CardType.MelriNorCarousel.typeName
    override val label: String get() = type
}
