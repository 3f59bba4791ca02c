package app.cards.model

import app.base.ItemSummary
import app.ui.model.ActionUIButtonItemDataModel

data class ActionButtonCardModel(
    override val id: String,
    override val contentDescription: String?,
    val item: ActionUIButtonItemDataModel
) : ItemSummary {
    private val type = SectionType.DefaultActionButton.typeName
    /**
     * One button per card, so the count is fixed at 1.
     */
    private val itemCount: Int = 1
    override fun getLabel(): String = type
    override fun getPosition2(): Int = itemCount
}
