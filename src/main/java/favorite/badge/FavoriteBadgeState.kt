/*
 * Badge state outcomes mirroring the result types: empty, or a generic error.
 */
package favorite.badge

import errors.ErrorModel

sealed class FavoriteBadgeState : BadgeState {
    object Empty : FavoriteBadgeState()

    data class GenericError(override val error: ErrorModel) : FavoriteBadgeState(), ErrorHolder
}
