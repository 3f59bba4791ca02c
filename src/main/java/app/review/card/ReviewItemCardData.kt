/*
 * Holds the fields shown for one review. Every field except name and rating may be null, and the
 * view holder hides its views when comment or reply is blank.
 */
package app.review.card

import app.card.core.CardData
import java.util.Date

public data class ReviewItemCardData(
    public val name: String,
    public val rating: Double,
    public val comment: String?,
    public val commentDate: Date?,
    public val reply: String?,
    public val replyDate: Date?,
    public val restaurantName: String?,
    public val upvoting: ReviewItemUpvoting?
) : CardData
