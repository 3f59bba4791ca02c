package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import br.com.miretec.nortalin.data.response.card.data.SimpleMerchantListCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

/**
 * The label is not a constructor parameter, so the generated adapter neither reads nor writes it.
 */
@JsonClass(generateAdapter = true)
data class SimpleMerchantListCardResponse(
    override val id: String,
    val data: SimpleMerchantListCardDataResponse
) : IdentifiedItem {
    /**
     * Every instance carries the same fixed section type name.
     */
    override val label: String = SectionType.SimpleMerchantList.typeName
}
