/*
 * Response model for a small-banner carousel card: an id plus its carousel data, read and written
 * by its own Moshi adapter.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.SmallBannerCarouselCardDataResponse
import app.cards.model.SectionType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class SmallBannerCarouselCardResponse(
        override val id: String,
        val data: SmallBannerCarouselCardDataResponse
) : IdentifiedItem {
    /**
     * The label ignores the payload and reports the SmallBannerCarousel type name.
     */
    private val type = SectionType.SmallBannerCarousel.typeName
    override val label: String
        get() = type
}
