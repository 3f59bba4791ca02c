/*
 * Maps the enabled flag and a nullable favorite value to a ButtonState; a disabled button wins
 * over the value, a null value not matched by isTrue() also gives Disabled, and the rest give
 * Unfavorited.
 */
package chat.favorite

import app.common.isTrue

class DefaultFavoriteStateMapper : FavoriteStateMapper {
    override fun resolveState(isButtonEnabled: Boolean, isFavorite: Boolean?): ButtonState =
        when {
            !isButtonEnabled -> ButtonState.Disabled
            isFavorite.isTrue() -> ButtonState.Favorited
            isFavorite == null -> ButtonState.Disabled
            else -> ButtonState.Unfavorited
        }
}
