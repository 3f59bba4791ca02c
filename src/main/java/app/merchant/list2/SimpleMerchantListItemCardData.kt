/*
 * Immutable content of a merchant list item: click action with its analytics event, name, optional
 * logo with nullable placeholder and error values, and optional texts.
 */
package app.merchant.list2

import app.action.CardAction
import app.action2.CardContentClickAction
import app.card.core.CardData
import app.payment2.ImageUrl

data class SimpleMerchantListItemCardData(
    val id: String,
    val cardClickAction: CardAction,
    val cardClickAnalytics: CardContentClickAction,
    val name: String,
    val logoUrl: ImageUrl?,
    val logoPlaceHolder: Int?,
    val logoError: Int?,
    val subtitle: String?,
    val description: String?
) : CardData
