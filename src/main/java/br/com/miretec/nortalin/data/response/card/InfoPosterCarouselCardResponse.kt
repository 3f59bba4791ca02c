/*
 * Holds an info poster carousel card's id and payload, and tags it with
 * SectionType.InfoPosterCarousel.typeName as its label.
 */
package br.com.miretec.nortalin.data.response.card

import app.cards.model.SectionType
import br.com.miretec.nortalin.data.response.card.data.InfoPosterCarouselCardDataResponse
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
public data class InfoPosterCarouselCardResponse(
    override val id: String,
    public val data: InfoPosterCarouselCardDataResponse
) : IdentifiedItem {
    /**
     * Not a constructor property, so data-class equality and copies ignore it, and its adapter
     * never serializes it.
     */
    override val label: String = SectionType.InfoPosterCarousel.typeName
}
