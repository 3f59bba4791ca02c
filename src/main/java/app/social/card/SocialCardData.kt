/*
 * Groups a post's header details, its content and its share action into the state a social card
 * exposes.
 */
package app.social.card

import app.action.CardAction
import app.card.core.CardData
import app.social.post.SocialCardContent

data class SocialCardData(
    val postDetail: SocialCardPostDetails,
    val content: SocialCardContent,
    val shareAction: CardAction,
) : CardData
