/*
 * Wraps one SocialImageCardData as a stateful card that is also its own content store, mapping
 * cardType, cardId and sectionId onto title, subtitle and action URL.
 */
package socialimage.card

import app.card.base.ContentStore
import app.card.core.Card2
import app.card.core.StatefulCard

data class SocialImageCard(
    val cardId: String,
    val sectionId: String?,
    val content: SocialImageCardData
) : StatefulCard,
    ContentStore<SocialImageCardData> {

    val cardType = "SOCIAL_IMAGE"

    override val title: String get() = cardType
    override val state: SocialImageCardData get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId

    /**
     * Only this card's own id yields the content; any other id yields null.
     */
    override suspend fun load(id: String): SocialImageCardData? {
        return if (cardId == id) {
            content
        } else {
            null
        }
    }

    /**
     * Ignores oldContent and keeps cardId and sectionId.
     */
    override suspend fun update(
        oldContent: SocialImageCardData,
        newContent: SocialImageCardData
    ): Card2 {
        return copy(content = newContent)
    }
}
