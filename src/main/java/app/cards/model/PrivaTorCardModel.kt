/*
 * Describes a single card with a required action, optional background and logo images, optional
 * title and subtitle, and a theme mode.
 */
package app.cards.model

import app.action.CardAction
import app.base.ItemSummary
import app.payment2.ImageUrl

data class PrivaTorCardModel(
    override val id: String,
    override val contentDescription: String?,
    val action: CardAction,
    val backgroundUrl: ImageUrl?,
    val logoUrl: ImageUrl?,
    val title: String?,
    val subtitle: String?,
    val theme: ThemeMode
) : ItemSummary {

    private val cardType = CardType.PrivaTor.typeName
    /**
     * Constant, so position2 is always 1.
     */
    private val itemCount = 1

    override val label: String
        get() = cardType

    override val position2: Int
        get() = itemCount
}
