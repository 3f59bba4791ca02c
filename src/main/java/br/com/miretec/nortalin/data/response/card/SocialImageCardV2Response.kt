package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import br.com.miretec.nortalin.data.response.card.data.social.image.SocialImageDataV2Response
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

/**
 * The card type is not a constructor parameter, so the adapter neither reads nor writes it; it is
 * also the item's label.
 */
@JsonClass(generateAdapter = true)
data class SocialImageCardV2Response(
    override val id: String,
    val data: SocialImageDataV2Response
) : IdentifiedItem {
    val type: String = SectionType.SocialImageCardV2.typeName

    override val label: String
        get() = type
}
