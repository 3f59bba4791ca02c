/*
 * Contract for turning enabled and favorite inputs into a ButtonState.
 */
package chat.favorite

interface FavoriteStateMapper {
    fun resolveState(isButtonEnabled: Boolean, isFavorite: Boolean?): ButtonState
}
