/*
 * Carries the optional share action of a social image card.
 */
package socialimage.card

import app.action.CardAction

data class SocialImageCardReactions(val shareAction: CardAction?)
