package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import br.com.miretec.nortalin.data.response.card.data.MerchantListV2CardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

/**
 * The card type is not a constructor parameter, so the adapter neither reads nor writes it; it is
 * also the item's label.
 */
@JsonClass(generateAdapter = true)
data class MerchantListV2CardResponse(
    override val id: String,
    val data: MerchantListV2CardDataResponse
) : IdentifiedItem {
    val type: String = SectionType.MerchantListV2.typeName

    override val label: String
        get() = type
}
