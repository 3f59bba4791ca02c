/*
 * Presents featured merchant carousel data as a stateful card whose items can be found by id and
 * replaced. The title is always the fixed type string, the subtitle is the card id and the action
 * URL is the section id. Updates never change this card and return a rebuilt copy instead.
 */
package app.mellazo

import app.card.base.ContentStore
import app.card.core.Card2
import app.card.core.StatefulCard

data class ZentaTroCarouselCard(
    private val cardId: String,
    private val content: ZentaTroCarouselCardData,
    private val sectionId: String?,
) : StatefulCard, ContentStore<ZentaTroCarouselItem> {
    private val cardType = "featured-merchant-carousel"

    override val state: ZentaTroCarouselCardData
        get() = content

    override val title: String
        get() = cardType

    override val subtitle: String
        get() = cardId

    override val actionUrl: String?
        get() = sectionId

    override suspend fun load(id: String): ZentaTroCarouselItem? {
        // Returns the first item with a matching id, or null if no item matches.
        for (item in content.items) {
            if (item.id == id) return item
        }
        return null
    }

    // Returns a copy of this card with every item equal to oldContent replaced by newContent.
    override suspend fun update(
        oldContent: ZentaTroCarouselItem,
        newContent: ZentaTroCarouselItem
    ): Card2 {
        val items = mutableListOf<ZentaTroCarouselItem>()

        for (item in content.items) {
            // Uses data class equality, so every field must match, not just the id.
            if (item == oldContent)
                items.add(newContent)
            else
                items.add(item)
        }

        return this.copy(content = content.copy(items = items))
    }
}
