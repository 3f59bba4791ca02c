/*
 * Wraps the overall merchant menu info content as one card.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.MerchantMenuOverallInfoContentCardModel

data class MerchantMenuOverallInfoCardModel(
    override val id: String,
    val contentCard: MerchantMenuOverallInfoContentCardModel
) : ItemSummary {
    /**
     * The label is this section type name, and position2 is always one.
     */
    private val type = SectionType.MerchantMenuOverallInfo.typeName
    private val itemCount: Int = 1
    override val label: String get() = type
    override val position2: Int get() = itemCount
}
