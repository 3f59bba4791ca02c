/*
 * Badge result outcomes: an empty singleton, or a generic error exposing its ErrorModel.
 */
package favorite.badge

import errors.ErrorModel

sealed class FavoriteBadgeResult : BadgeState {
    object Empty : FavoriteBadgeResult()

    data class GenericError(override val error: ErrorModel) : FavoriteBadgeResult(), ErrorHolder
}
