/*
 * Bundles one button's id, title and style with its CardAction and a CardContentClickAction value.
 */
package actionbutton

import app.action.CardAction
import app.action2.CardContentClickAction
import app.ui.model.ButtonStyle

internal data class ActionButtonItem(
    val id: String,
    val action: CardAction,
    val cardClickAnalytics: CardContentClickAction,
    val title: String,
    val styleName: ButtonStyle
)
