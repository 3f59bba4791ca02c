/*
 * Models the two kinds of carousel entries. A content entry holds an action, optional text, an
 * availability flag, logo and content images, and click analytics. A feedback entry holds an
 * optional recorded feedback type.
 */
package awareness.cards

import app.action.CardAction
import app.action2.CardContentClickAction
import app.payment2.ImageUrl

sealed class CarouselItem {
    data class ContentItem(
        val id: String,
        val action: CardAction,
        val contentDescription: String?,
        val title: String?,
        val description: String?,
        val isAvailable: Boolean?,
        val logoImageUrl: ImageUrl,
        val contentImageUrl: ImageUrl,
        val cardClickAnalytics: CardContentClickAction,
    ) : CarouselItem()

    /**
     * Here null and NONE are two separate values.
     */
    data class FeedbackItem(
        val clickedFeedBackType: FeedbackType?
    ) : CarouselItem()
}
