package app.evdador

import app.resources.AppResources
import app.action2.CardContentClickAction
import app.pricetag.ui.ImageUI
import app.ui.StringResolver
import app.ui.model.MerchantGroupedCarouselContentModel
import merchant.carousel.CarouselTile
import merchant.carousel.MerchantGroupedItem
import merchant.carousel.MerchantGroupedItemHeader

/**
 * Builds one grouped carousel item from a content model. The header and every tile share the same
 * cardId, sectionId and position, so their click events all report the item's slot in the section.
 */
class EvdaDorTileMapper(
    private val tileMapper: CarouselTileFactory,
    private val stringResourceProvider: StringResolver
) {

    /**
     * The header's click event uses the model id as objectId and the action's type as its event
     * name, so tracking follows whatever action the model carries.
     */
    private fun buildTileModel(
        from: MerchantGroupedCarouselContentModel,
        cardId: String,
        sectionId: String,
        position: Int
    ) = MerchantGroupedItemHeader(
        cta = from.action,
        clickEvent = CardContentClickAction(
            objectId = from.id,
            cardId = cardId,
            sectionId = sectionId,
            position = position,
            eventName = from.action.type
        ),
        title = from.name,
        image = ImageUI(
            imageUrl = from.imageUrl,
            placeholderLightDrawable = AppResources.CardResources.placeholder,
            placeholderDarkDrawable = AppResources.CardResources.placeholder
        )
    )

    private fun buildTileVariants(
        from: MerchantGroupedCarouselContentModel,
        cardId: String,
        sectionId: String,
        position: Int
    ): CarouselTile {
        // The left tile is always built. The right tile is optional.
        val leftTileModel = tileMapper.createTile(
            from.leftTile,
            position = position,
            sectionId = sectionId,
            cardId = cardId
        )
        // A present rightTile gives a DoubleTile. A null one gives a SingleTile holding only the
        // left tile.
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
        } ?: CarouselTile.SingleTile(tile = leftTileModel)
    }


    fun map(
        from: MerchantGroupedCarouselContentModel,
        cardId: String,
        sectionId: String,
        position: Int
    ) = MerchantGroupedItem(
        modelId = from.id,
        headerTile = buildTileModel(from, cardId, sectionId, position),
        tiles = buildTileVariants(from, cardId, sectionId, position),
        accessibilityLabel = stringResourceProvider.formatString(
            AppResources.AppStringResources.merchantGroupedCarouselAccessibility,
            from.name
        )
    )
}
