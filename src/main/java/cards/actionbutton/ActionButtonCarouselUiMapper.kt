/*
 * Converts an action-button carousel card model into a one-element list of UI carousel cards,
 * building each UI item with click analytics attached. Null text fields become empty strings.
 */
package cards.actionbutton

import app.action2.CardContentClickAction
import app.cards.mapping.CardModelMapper
import app.cards.model.ActionButtonCarouselCardModel
import app.carousel2.ActionButtonCarousel
import app.carousel2.ActionButtonCarouselCardData
import app.carousel2.ActionButtonCarouselItem
import app.ui.model.ActionUIButtonCarouselItemDataModel

internal class ActionButtonCarouselUiMapper : CardModelMapper<ActionButtonCarouselCardModel> {
    override fun map(from: ActionButtonCarouselCardModel, sectionId: String?): List<ActionButtonCarousel> {
        val id = from.id
        val contentDescription = from.contentDescription

        // A null section id stays null on the carousel itself but becomes an empty string in each
        // item's analytics.
        val items = from.items.mapIndexed { index, item ->
            toCardItem(item, from.id, sectionId.orEmpty(), index)
        }
        val data = ActionButtonCarouselCardData(contentDescription, items)
        return listOf(ActionButtonCarousel(id, data, sectionId))
    }

    private fun toCardItem(
        model: ActionUIButtonCarouselItemDataModel,
        cardId: String,
        sectionId: String,
        index: Int
    ): ActionButtonCarouselItem {
        return ActionButtonCarouselItem(
            id = model.id,
            contentDescription = model.contentDescription ?: "",
            imageUrl = model.imageUrl,
            action = model.action,
            title = model.title ?: "",
            subtitle = model.subtitle ?: "",
            cardClickAnalytics = CardContentClickAction(
                id = model.id,
                cardId = cardId,
                sectionId = sectionId,
                position = index,
                action = model.action.actionType
            )
        )
    }
}
