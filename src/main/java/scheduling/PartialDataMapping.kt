/*
 * Groups a delivery method with its optional on-demand slot and its list of scheduling slots.
 */
package scheduling

import delivery.output.DeliveryMethodData
import delivery.output.SlotData

data class PartialDataMapping(
    val deliveryMethod: DeliveryMethodData,
    val onDemandSlot: SlotData?,
    val schedulingSlots: List<SlotData>
)
