/*
 * Splits a delivery method's slots by isNow. It keeps only the first on-demand slot, and only if
 * that slot is available; a later available one is ignored.
 */
package app.delivery.mapping

import delivery.output.DeliveryMethodData
import scheduling.PartialDataMapping

class DeliveryMethodPartialMapper {

    fun toPartial(from: DeliveryMethodData): PartialDataMapping {
        val slots = from.slots.orEmpty()
        val slotsByOnDemand = slots.groupBy { it.isNow }

        val onDemandSlot = slotsByOnDemand[true]?.firstOrNull()?.takeIf { it.isAvailable }
        val schedulingSlots = slotsByOnDemand[false].orEmpty()

        return PartialDataMapping(from, onDemandSlot, schedulingSlots)
    }
}
