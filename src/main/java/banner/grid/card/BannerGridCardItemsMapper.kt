/*
 * Turns a banner grid model into the flat list of cards the grid shows: an optional header card
 * first, then one BannerGridItemCard per banner in the model's order. Each banner card carries its
 * click action together with a CardContentClickAction built from the same id, section and index.
 */
package banner.grid.card

import app.action2.CardContentClickAction
import app.card.core.Card2
import app.card.metadata.CardMetadata
import app.cards.mapping.CardModelMapper
import app.cards.model.BannerGridCardModel
import app.ui.model.ImageActionModel
import card.BannerGridItemCard
import card.BannerGridItemCardData
import app.pririmex.ListCardHeaderMapper

internal class BannerGridCardItemsMapper(
    private val listCardHeaderMapper: ListCardHeaderMapper
) : CardModelMapper<BannerGridCardModel> {

    override fun map(from: BannerGridCardModel, sectionId: String?): List<Card2> {
        return buildList {
            from.header?.let {
                // The header card is added only when the model has a header and this mapper
                // returns a card for it.
                listCardHeaderMapper.map(
                    cardId = from.id,
                    sectionId = sectionId,
                    header = it,
                    contentDescription = from.contentDescription
                )?.let(::add)
            }

            // Positions count banners only, starting at 0 whether or not a header card comes
            // first; with a header and three banners the list holds four cards and the banners get
            // positions 0, 1 and 2.
            addAll(from.banners.mapIndexed { index: Int, item: ImageActionModel.WithTitle ->
                val contentId = item.id

                // The banner id serves as card id, content id and analytics id; a null sectionId
                // stays null on the card but becomes an empty string in the analytics action.
                BannerGridItemCard(
                    cardId = contentId,
                    sectionId = sectionId,
                    content = BannerGridItemCardData(
                        id = item.id,
                        imgUrl = item.imageUrl,
                        title = item.title,
                        contentDescription = item.contentDescription,
                        action = item.action,
                        cardClickAnalytics = CardContentClickAction(
                            id = contentId,
                            cardId = from.id,
                            sectionId = sectionId.orEmpty(),
                            position = index,
                            action = item.action.actionType
                        )
                    ),
                    metadata = CardMetadata(
                        contentId = item.id,
                        contentPosition = index,
                        contentActionScheme = item.action.actionType
                    )
                )
            })
        }
    }

}
