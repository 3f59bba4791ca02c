/*
 * Holds a social post card's reaction actions; only a share action, which may be null.
 */
package app.social.post

import app.action.CardAction

data class SocialPostCardReactions(val shareAction: CardAction?)
