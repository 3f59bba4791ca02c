package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import br.com.miretec.nortalin.data.response.card.data.SimpleHeaderCardResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

/**
 * The card type is not a constructor parameter, so the adapter neither reads nor writes it; it is
 * also the item's label.
 */
@JsonClass(generateAdapter = true)
data class SimpleHeaderResponse(
    override val id: String,
    val data: SimpleHeaderCardResponse
) : IdentifiedItem {
    val cardType: String = SectionType.SimpleHeader.typeName

    override val label: String
        get() = cardType
}
