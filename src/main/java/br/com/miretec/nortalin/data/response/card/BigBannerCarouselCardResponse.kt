/*
 * Holds one big banner carousel card, an id plus its data, labeled with a fixed section type name.
 */
package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import br.com.miretec.nortalin.data.response.card.data.BigBannerCarouselCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class BigBannerCarouselCardResponse(
    override val id: String,
    val data: BigBannerCarouselCardDataResponse
) : IdentifiedItem {

    /**
     * Declared in the body rather than the constructor, so equals, hashCode and copy ignore it.
     */
    private val cardType = SectionType.BigBannerCarousel.typeName

    override val label: String
        get() = cardType
}
