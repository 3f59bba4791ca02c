/*
 * Wraps carousel data as a stateful card with a fixed title, cardId as subtitle, sectionId as
 * actionUrl and the content as its state.
 */
package catalog3

import app.card.core.StatefulCard

data class CatalogItemV3CarouselCard(
    private val cardId: String,
    val content: CatalogItemV3CarouselCardData,
    private val sectionId: String?,
) : StatefulCard {
    override val title: String = "CATALOG_ITEM_CAROUSEL_V3"
    override val subtitle: String = cardId
    override val actionUrl: String? = sectionId
    override val state = content
}
