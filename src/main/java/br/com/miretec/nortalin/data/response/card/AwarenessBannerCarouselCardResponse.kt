/*
 * Holds an item id and its awareness banner carousel data; the label comes from a fixed section
 * type, not from the constructor.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.AwarenessBannerCarouselCardDataResponse
import app.cards.model.SectionType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class AwarenessBannerCarouselCardResponse(
    override val id: String,
    val data: AwarenessBannerCarouselCardDataResponse
) : IdentifiedItem {

    override val label: String
        get() = type

    /**
     * Excluded from data-class equality and copy.
     */
    private val type: String = SectionType.AwarenessBannerCarousel.typeName
}
