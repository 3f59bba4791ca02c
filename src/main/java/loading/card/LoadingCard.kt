package loading.card

import app.card.core.StatefulCard
import java.util.UUID

/**
 * Unless given, each card gets a new random id and shows the loading animation.
 */
data class LoadingCard(
    override val cardId: String = UUID.randomUUID().toString(),
    override val sectionId: String? = null,
    override val content: LoadingCardData = LoadingCardData(
        state = LoadingType.LOADING_ANIMATION,
        action = null
    )
) : StatefulCard {
    override val type = "loading"
}
