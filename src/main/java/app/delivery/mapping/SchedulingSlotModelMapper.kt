/*
 * Turns a method's scheduling slots into scheduling options ordered by start time. Each option
 * keeps its own availability, slot id and date, so it is grouped under that slot's day. Price and
 * description follow the same free or paid template choice as on-demand options.
 */
package app.delivery.mapping

import app.deliverymethod2.DeliveryOption
import app.ui.StringResolver
import app.ui.intCentsToDecimal
import delivery.output.SlotData
import java.util.Locale
import ralvanix.DeliveryStrings
import scheduling.PartialDataMapping

class SchedulingSlotModelMapper(
    private val resourceProvider: StringResolver,
    private val priceMapper: PriceMapper
) {

    fun toSchedulingItems(from: PartialDataMapping, merchantLocale: Locale): List<DeliveryOption> {
        return from.schedulingSlots
            .sortedWith(SlotComparator())
            .map {
                val price = priceMapper.formatPrice(it.price.intCentsToDecimal(), merchantLocale)

                val descriptionId = if (price.isFreeDeliveryFee) {
                    DeliveryStrings.FREE_DELIVERY_FEE_TEMPLATE
                } else {
                    DeliveryStrings.DELIVERY_FEE_TEMPLATE
                }

                // The arguments are title, start, end and price, in the same positions the
                // on-demand description uses for name, min, max and price.
                val contentDescription = resourceProvider.formatString(descriptionId, from.deliveryMethod.title, it.startTime, it.endTime, price.value)

                DeliveryOption.Scheduling(
                    isAvailable = it.isAvailable,
                    methodId = from.deliveryMethod.id,
                    price = price,
                    // SlotData has no range text: the slot's own start and end times make it
                    deliveryRange = "${it.startTime} - ${it.endTime}",
                    dateId = it.date,
                    contentDescription = contentDescription,
                    slotId = it.id
                )
            }
    }

    /**
     * Orders by startTime alone with compareValues, which puts nulls first. Slots with equal start
     * times keep their incoming order because sortedWith is stable.
     */
    class SlotComparator : Comparator<SlotData> {
        override fun compare(first: SlotData, second: SlotData): Int {
            return compareValues(first.startTime, second.startTime)
        }
    }
}
