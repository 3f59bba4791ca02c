/*
 * Bundles an optional title, description, animation image and action button into one card; label
 * gives the InfoCard type name.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.ActionUIButtonModel
import app.ui.model.AnimationSource

data class InfoCardModel(
    override val id: String,
    override val contentDescription: String?,
    val title: String?,
    val description: String?,
    val image: AnimationSource?,
    val actionButton: ActionUIButtonModel?
) : ItemSummary {

    private val cardType = CardType.InfoCard.typeName
    /**
     * Always 1, even when every optional field is null.
     */
    private val itemCount: Int = 1

    override val label: String
        get() = cardType

    override val position2: Int
        get() = itemCount
}
