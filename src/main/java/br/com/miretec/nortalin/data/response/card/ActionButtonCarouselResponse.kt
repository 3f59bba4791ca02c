/*
 * Holds an item id and its carousel card data; the label comes from a fixed carousel type.
 */
package br.com.miretec.nortalin.data.response.card

import br.com.miretec.nortalin.data.response.card.data.ActionButtonCarouselCardResponse
import app.payment.model.CarouselType
import com.squareup.moshi.JsonClass
import item.model.IdentifiedItem

@JsonClass(generateAdapter = true)
data class ActionButtonCarouselResponse(
    override val id: String,
    val data: ActionButtonCarouselCardResponse
) : IdentifiedItem {

    override val label: String
        get() = type

    /**
     * Declared outside the primary constructor, so data-class equals, hashCode and copy ignore it.
     */
    private val type: String = CarouselType.ActionButtonCarousel.type
}
