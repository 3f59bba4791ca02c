/*
 * Wraps a social post's data as a stateful card. Its content can be loaded by id and replaced
 * through an immutable copy.
 */
package app.social.post

import app.card.base.ContentStore
import app.card.core.Card2
import app.card.core.StatefulCard

data class SocialPostCard(
    private val cardId: String,
    private val sectionId: String?,
    val content: SocialPostCardData
) : StatefulCard, ContentStore<SocialPostCardData> {

    val cardType: String = "SOCIAL_POST"
    val id: String = cardId
    val sectionType: String? = sectionId

    /**
     * The title, subtitle and actionUrl properties expose the card type, id and section value.
     */
    override val title: String get() = cardType
    override val subtitle: String get() = id
    override val actionUrl: String? get() = sectionType

    override val state: SocialPostCardData get() = content

    /**
     * Returns the content only when the requested id equals this card's id; otherwise returns
     * null.
     */
    override suspend fun load(id: String): SocialPostCardData? = if (cardId == id) content else null

    /**
     * The oldContent argument is not read; the result is a new card holding newContent.
     */
    override suspend fun update(oldContent: SocialPostCardData, newContent: SocialPostCardData): Card2 {
        return copy(content = newContent)
    }

}
