/*
 * Expands an image grid card model into a flat list of UI cards, one per content entry. Each UI
 * card carries the parent card id, the section id, an image and click analytics.
 */
package discovery.cards.mapper

import app.action2.CardContentClickAction
import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.ImageGridCardModel
import app.di.factories4.SpanCountSource
import app.imagegrid.ImageGridCard
import app.imagegrid.ImageGridDataCard
import app.payment2.ImageUrl
import app.pricetag.ui.ImageUI
import app.ui.model.ImageGridCardContentModel

class ImageGridSectionMapper(
    private val restaurantResourceProvider: SpanCountSource
) : CardModelMapper<ImageGridCardModel> {
    /**
     * The zero-based index becomes the analytics position, so the first entry reports position 0;
     * an empty content list yields an empty list.
     */
    override fun map(from: ImageGridCardModel, sectionId: String?): List<Card2> = from.content.mapIndexed { index, content ->
        ImageGridCard(
            cardId = from.id,
            sectionId = sectionId,
            content = mapSectionItem(content, from.id, sectionId, index)
        )
    }

    private fun mapSectionItem(
        content: ImageGridCardContentModel,
        cardId: String,
        sectionId: String?,
        scrollIndex: Int
    ): ImageGridDataCard {
        // A null section id stays null on the card but becomes an empty string in the click
        // analytics. The analytics action type comes from the same action the card receives.
        return ImageGridDataCard(
            contentDescription = content.contentDescription,
            image = createImage(imageUrl = content.imageUrl),
            cardClickAnalytics = CardContentClickAction(
                id = content.id,
                cardId = cardId,
                sectionId = sectionId.orEmpty(),
                position = scrollIndex,
                action = content.action.actionType
            ),
            action = content.action
        )
    }

    private fun createImage(imageUrl: ImageUrl) = ImageUI(
        url = imageUrl,
        placeholderDrawable = restaurantResourceProvider.getSpanCount(false),
        errorDrawable = restaurantResourceProvider.getSpanCount(false)
    )
}
