/*
 * Wraps the schedule-only delivery methods state as a single card.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.DeliveryMethodsScheduleOnlyState

data class GroceriesMenuDeliveryMethodsScheduleOnlyStateCardModel(
    override val id: String,
    val contentCard: DeliveryMethodsScheduleOnlyState
) : ItemSummary {
    /**
     * The label is this section type name, and position2 is always one regardless of the state
     * passed in.
     */
    private val type = SectionType.GroceriesMenuDeliveryMethodsScheduleOnlyState.typeName
    private val itemCount: Int = 1
    override val label: String get() = type
    override val position2: Int get() = itemCount
}
