/*
 * Turns a NextContentCardModel into a one-element list holding a loading card with the model's id
 * and action and the given section. A lazy model shows a see-more button; any other model shows a
 * loading animation.
 */
package app.config2

import app.card.core.Card2
import app.cards.mapping.CardModelMapper
import app.cards.model.NextContentCardModel
import loading.card.LoadingCard as SeeMoreSection
import loading.card.LoadingCardData as LoadingContent
import loading.card.LoadingType

class SeeMoreSectionMapper : CardModelMapper<NextContentCardModel> {

    override fun map(from: NextContentCardModel, sectionId: String?): List<Card2> {
        return listOf(SeeMoreSection(
            cardId = from.id,
            sectionId = sectionId,
            content = LoadingContent(
                state = if (from.isLazy) LoadingType.SEE_MORE_BUTTON else LoadingType.LOADING_ANIMATION,
                action = from.action
            )
        ))
    }
}
