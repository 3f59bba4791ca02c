package app.social.post

import app.card.base.ContentStore
import app.card.core.Card2
import app.card.core.StatefulCard

data class SocialPostCard(
    private val cardId: String,
    private val sectionId: String?,
    val content: SocialPostCardData
) : StatefulCard, ContentStore<SocialPostCardData> {

    override val cardType: String = "SOCIAL_POST"
    override val id: String = cardId
    override val sectionType: String? = sectionId

    override fun getState(): SocialPostCardData = content

    /**
     * Returns content only when the requested id equals this card's id, otherwise null, so a store
     * lookup for another card finds nothing here.
     */
    override suspend fun load(id: String): SocialPostCardData? = if (cardId == id) content else null

    /**
     * oldContent is ignored: the result always carries newContent and keeps the same card and
     * section ids.
     */
    override suspend fun replaceContent(oldContent: SocialPostCardData, newContent: SocialPostCardData): Card2? {
        return copy(content = newContent)
    }

}
