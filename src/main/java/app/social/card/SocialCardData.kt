package app.social.card

import app.action.CardAction
import app.card.core.CardData

/**
 * Groups the post header, the body content and the share action shown on one card.
 */
data class SocialCardData(
    val postDetail: SocialCardPostDetails,
    val content: SocialCardContent,
    val shareAction: CardAction,
) : CardData
