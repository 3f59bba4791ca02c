/*
 * Models a placeholder card that, unless told otherwise, shows a loading animation with no action.
 */
package loading.card

import app.card.core.StatefulCard
import java.util.UUID

data class LoadingCard(
    val cardId: String = UUID.randomUUID().toString(),
    val sectionId: String? = null,
    val content: LoadingCardData = LoadingCardData(
        state = LoadingType.LOADING_ANIMATION,
        action = null
    )
) : StatefulCard {
    override val title = "loading"

    override val state: LoadingCardData get() = content

    override val subtitle: String get() = cardId

    /**
     * Returns null when no section id was given.
     */
    override val actionUrl: String? get() = sectionId
}
