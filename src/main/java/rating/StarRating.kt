/*
 * Maps star counts 1 to 5 to enum values, each with a label resource.
 */
package rating

import app.res.IdentityProvider

enum class StarRating(val rating: Int) {

    ONE_STAR(1),
    TWO_STARS(2),
    THREE_STARS(3),
    FOUR_STARS(4),
    FIVE_STARS(5);

    /**
     * The when branch covers every constant, so it is exhaustive and needs no else.
     */
    fun getLabelRes(): Int {
        return when (this) {
            ONE_STAR -> IdentityProvider.ratingOneStar
            TWO_STARS -> IdentityProvider.ratingTwoStars
            THREE_STARS -> IdentityProvider.ratingThreeStars
            FOUR_STARS -> IdentityProvider.ratingFourStars
            FIVE_STARS -> IdentityProvider.ratingFiveStars
        }
    }

    companion object {
        /**
         * Scans the constants for a matching count. For example, 3 gives THREE_STARS, while 0 or 6
         * gives null.
         */
        fun fromRating(rating: Int): StarRating? {
            return values().firstOrNull { rating == it.rating }
        }
    }
}
