package br.com.miretec.nortalin.data.response.card.data.voucher.list

import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem
import app.cards.model.SectionType

/**
 * Wraps the card data with an id; label is not a constructor parameter, so it is not read from
 * JSON.
 */
@JsonClass(generateAdapter = true)
data class VoucherListCardResponse(override val id: String, val data: VoucherListCardDataResponse) : IdentifiedItem {

    /**
     * Every instance reports the WellaRiaList section type name as its label.
     */
    override val label: String = SectionType.WellaRiaList.typeName
}
