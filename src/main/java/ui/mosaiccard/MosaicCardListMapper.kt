/*
 * Converts one mosaic card model into a single UI card. Each model item becomes a MosaicItem that
 * carries its own click-analytics payload. MosaicQuarterMapper then groups the items into
 * quarters, and the quarter count sets the grid's maximum height.
 */
package ui.mosaiccard

import app.card.core.Card
import app.cards.mapping.CardModelMapper
import app.cards.model.MosaicCardModel
import app.mosaic.MosaicCard
import app.mosaic.MosaicCardData
import app.mosaic.MosaicItem
import app.mosaic2.MosaicItemModel
import app.action2.CardContentClickAction

class MosaicCardListMapper(
    private val mosaicListToQuarterListMapper: MosaicQuarterMapper
) : CardModelMapper<MosaicCardModel> {
    override fun map(from: MosaicCardModel, sectionId: String?): List<Card> {
        // A content description is kept only when the item's title is null, so an item with a
        // title carries none. The analytics position is the item's index in from.items, which is
        // the model order before the items are grouped into quarters.
        val items = buildCards(
            cardId = from.id,
            sectionId = sectionId,
            items = from.items
        )

        val quarterList = mosaicListToQuarterListMapper.buildQuarterList(items)

        // The result always holds exactly one card. For example, three quarters give 300 + 100 =
        // 400. Zero, one or two quarters all reach the 200 floor, which gives 300.
        return listOf(
            MosaicCard(
                cardId = from.id,
                sectionId = sectionId,
                content = MosaicCardData(
                    quarters = quarterList,
                    maxGridSize = calculateHeight(quarterList.size) + 100
                )
            )
        )
    }

    private fun buildCards(
        cardId: String,
        sectionId: String?,
        items: List<MosaicItemModel>
    ) = items.mapIndexed { index, item ->
        MosaicItem(
            id = item.itemId,
            imgUrl = item.imageUrl,
            title = item.title,
            contentDescription = item.contentDescription.takeIf { item.title == null },
            action = item.action,
            size = item.mosaicSize,
            cardClickAnalytics = CardContentClickAction(
                id = item.itemId,
                cardId = cardId,
                sectionId = sectionId.orEmpty(),
                position = index,
                action = item.action.actionType,
            )
        )
    }

    // 100 per quarter, never less than 200
    private fun calculateHeight(size: Int): Int {
        // size * 200 / 2 is size * 100. With five quarters this is 500, which is kept. With two it
        // is 200, which is not greater than 200, so the floor of 200 is returned.
        val calculateSize = ((size * 200) / 2)
        return if (calculateSize > 200) calculateSize else 200
    }
}
