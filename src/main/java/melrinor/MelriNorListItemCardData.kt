/*
 * List-item content: an optional image URL and description, plus the CardAction to run and a
 * CardContentClickAction.
 */
package melrinor

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.payment2.ImageUrl

internal data class MelriNorListItemCardData(
	val id: String,
	val imgUrl: ImageUrl?,
	val contentDescription: String?,
	val action: CardAction,
	val cardClickAnalytics: CardContentClickAction
) : CardData
