/*
 * The three states the favorite button can show.
 */
package chat.favorite

sealed class ButtonState {
    object Disabled : ButtonState()
    object Favorited : ButtonState()
    object Unfavorited : ButtonState()
}
