package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import br.com.miretec.nortalin.data.response.card.data.WaitingLegacyImageBannerCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

/**
 * The card type is not a constructor parameter, so the adapter neither reads nor writes it; it is
 * also the item's label.
 */
@JsonClass(generateAdapter = true)
data class WaitingLegacyImageBannerCardResponse(
    override val id: String,
    val data: WaitingLegacyImageBannerCardDataResponse
) : IdentifiedItem {
    val cardType: String = SectionType.WaitingLegacyImageBanner.typeName

    override val label: String
        get() = cardType
}
