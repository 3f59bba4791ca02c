/*
 * Holds an action-button card's content: an optional description and its single button.
 */
package actionbutton

import app.card.core.CardData

internal data class ActionButtonCardData(
    val contentDescription: String?,
    val buttonItem: ActionButtonItem
) : CardData
