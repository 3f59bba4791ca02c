/*
 * isUpvoted is a var so that the view holder can record a toggle in place.
 */
package app.review.card

import app.action.CardAction

public data class ReviewItemUpvoting(
    public var isUpvoted: Boolean,
    public val action: CardAction
)
