package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import br.com.miretec.nortalin.data.response.card.data.merchantmenu.MerchantMenuOverallInfoCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

/**
 * The card type is not a constructor parameter, so the adapter neither reads nor writes it; it is
 * also the item's label.
 */
@JsonClass(generateAdapter = true)
data class MerchantMenuOverallInfoCardResponse(
    override val id: String,
    val data: MerchantMenuOverallInfoCardDataResponse
) : IdentifiedItem {
    val cardType: String = SectionType.MerchantMenuOverallInfo.typeName

    override val label: String
        get() = cardType
}
