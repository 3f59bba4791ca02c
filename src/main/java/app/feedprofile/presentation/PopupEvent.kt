/*
 * Tells the screen to show a popup with text and a card action, or to dismiss it.
 */
package app.feedprofile.presentation

import app.action.CardAction

internal sealed class PopupEvent {
    data class Show(val text: String, val action: CardAction) : PopupEvent()
    object Dismiss : PopupEvent()
}
