package app.cards.model

import app.action.CardAction
import app.base.ItemSummary

/**
 * Request app to load more cards.
 *
 * @property id Identifier.
 * @property label Type label.
 * @property position2 Always one.
 * @property action The action to be taken.
 * @property isLazy Indicates if the operation is lazy.
 */
data class NextContentCardModel(
    override val id: String,
    val action: CardAction,
    val isLazy: Boolean,
) : ItemSummary {
    private val type = CardType.NextContent.typeName
    /**
     * The count is always one because this card holds a single action rather than a list, as its
     * documentation states.
     */
    private val itemCount = 1

    override val label: String
        get() = type
    override val position2: Int
        get() = itemCount
}
