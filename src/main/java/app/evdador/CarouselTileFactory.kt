/*
 * Builds a tile UI model from a tile model, attaching a click-analytics event that records the
 * card id, section id and position.
 */
package app.evdador

import app.di.factories4.SpanCountSource
import app.pricetag.ui.ImageUI
import app.ui.model.EvdaDorTileModel
import app.action2.CardContentClickAction
import merchant.carousel.MerchantGroupedItemTile

class CarouselTileFactory(private val restaurantResourceProvider: SpanCountSource) {

    fun createTile(from: EvdaDorTileModel, cardId: String, sectionId: String, position: Int): MerchantGroupedItemTile {
        // The value returned by getSpanCount(false) is used as both the placeholder and the error
        // resource of the tile image.
        val placeholderResId = restaurantResourceProvider.getSpanCount(false)

        val action = from.action

        val image = ImageUI(from.imageUrl, placeholderResId, placeholderResId)

        // The analytics id is the tile's own id, and the action type is read from the same action
        // the tile dispatches.
        val analytics = CardContentClickAction(
            id = from.id,
            cardId = cardId,
            sectionId = sectionId,
            position = position,
            action = from.action.actionType
        )
        return MerchantGroupedItemTile(image, action, analytics)
    }
}
