/*
 * Wraps one ItemCardModel into a PricedItemCard for a section, delegating the content to
 * CatalogItemCardDataMapper with the description kept and full-length content.
 */
package catalog.card.mapper

import app.card.metadata.CardMetadata
import app.card2.PricedItemCard
import app.ui.model.ItemCardModel

class CatalogItemSectionCardMapper(
    private val cardDataMapper: CatalogItemCardDataMapper
) {

    /**
     * A null sectionId or parentCardId becomes empty only inside the click analytics; the card
     * keeps the nullable values. The model id serves as both cardId and contentId.
     */
    fun toSectionCard(
        from: ItemCardModel,
        sectionId: String?,
        position: Int,
        parentCardId: String?
    ): PricedItemCard {
        return PricedItemCard(
            cardId = from.id,
            content = cardDataMapper.toCardModel(
                from = from,
                ignoreDescription = false,
                cardId = parentCardId.orEmpty(),
                sectionId = sectionId.orEmpty(),
                position = position,
                isShortContent = false
            ),
            sectionId = sectionId,
            parentId = parentCardId,
            metadata = CardMetadata(
                contentId = from.id,
                contentPosition = position,
                contentActionScheme = from.action.actionType
            )
        )
    }
}
