/*
 * Turns a MerchantGroupedCarouselContentModel into a MerchantGroupedItem for a carousel. map
 * builds three parts: a header from the content's action, name and image; a tile layout from its
 * left tile and optional right tile; and an accessibility description. The same cardId, sectionId
 * and position go to each builder, so the header's click analytics and every tile record the same
 * placement. Building the tiles is left to the injected CarouselTileFactory, and formatting the
 * text is left to the StringResolver.
 */
package app.evdador

import app.resources.AppResources
import app.action2.CardContentClickAction
import app.pricetag.ui.ImageUI
import app.ui.StringResolver
import app.ui.model.MerchantGroupedCarouselContentModel
import merchant.carousel.CarouselTile
import merchant.carousel.MerchantGroupedItem
import merchant.carousel.MerchantGroupedItemHeader

class EvdaDorTileMapper(
    private val tileMapper: CarouselTileFactory,
    private val stringResourceProvider: StringResolver
) {

    /**
     * Builds the header. Its click analytics carry the content id, the card, the section, the
     * position and the action type of from.action. The image shows the same placeholder drawable
     * while loading and on error.
     */
    private fun buildTileModel(
        from: MerchantGroupedCarouselContentModel,
        cardId: String,
        sectionId: String,
        position: Int
    ) = MerchantGroupedItemHeader(
        action = from.action,
        cardActionAnalytics = CardContentClickAction(
            id = from.id,
            cardId = cardId,
            sectionId = sectionId,
            position = position,
            action = from.action.actionType
        ),
        name = from.name,
        imageUrl = ImageUI(
            url = from.imageUrl,
            placeholderDrawable = AppResources.CardResources.PLACEHOLDER,
            errorDrawable = AppResources.CardResources.PLACEHOLDER
        )
    )

    private fun buildTileVariants(
        from: MerchantGroupedCarouselContentModel,
        cardId: String,
        sectionId: String,
        position: Int
    ): CarouselTile {
        // The left tile is always built. It is created before the right one, with the same
        // placement arguments.
        val leftTileModel = tileMapper.createTile(
            from.leftTile,
            position = position,
            sectionId = sectionId,
            cardId = cardId
        )
        // A non-null rightTile gives a DoubleTile whose two tiles share one position. A null
        // rightTile falls through the elvis to a SingleTile.
        return from.rightTile?.let { rightTile ->
            CarouselTile.DoubleTile(
                leftTile = leftTileModel,
                rightTile = tileMapper.createTile(
                    rightTile,
                    cardId = cardId,
                    sectionId = sectionId,
                    position = position
                )
            )
        } ?: CarouselTile.SingleTile(leftTile = leftTileModel)
    }


    /**
     * This is the public entry point. The content description formats the accessibility string
     * with the content's name.
     */
    fun map(
        from: MerchantGroupedCarouselContentModel,
        cardId: String,
        sectionId: String,
        position: Int
    ) = MerchantGroupedItem(
        id = from.id,
        header = buildTileModel(from, cardId, sectionId, position),
        tileType = buildTileVariants(from, cardId, sectionId, position),
        contentDescription = stringResourceProvider.formatString(
            AppResources.AppStringResources.merchantGroupedCarouselAccessibility,
            from.name
        )
    )
}
