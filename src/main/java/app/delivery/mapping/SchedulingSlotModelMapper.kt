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

    /**
     * Slots are sorted by start time before mapping, so items keep that order inside each day
     * group.
     */
    fun toSchedulingItems(from: PartialDataMapping, merchantLocale: Locale): List<DeliveryOption> {
        return from.schedulingSlots
            .sortedWith(SlotComparator())
            .map {
                val price = priceMapper.formatPrice(it.priceCents.intCentsToDecimal(), merchantLocale)

                val descriptionId = if (price.isFreeDeliveryFee) {
                    DeliveryStrings.FREE_DELIVERY_FEE_TEMPLATE
                } else {
                    DeliveryStrings.DELIVERY_FEE_TEMPLATE
                }

                // For scheduled slots, the start and end times take the places that the day range
                // fills in the on-demand description.
                val contentDescription = resourceProvider.formatString(descriptionId, from.deliveryMethod.name, it.startTime, it.endTime, price.value)

                DeliveryOption.Scheduling(
                    available = it.isAvailable,
                    methodId = from.deliveryMethod.id,
                    price = price,
                    deliveryRange = it.deliveryRange,
                    dateId = it.dateId,
                    contentDescription = contentDescription,
                    slotId = it.id
                )
            }
    }

    /**
     * Compares start times by their natural order, and nulls sort first.
     */
    class SlotComparator : Comparator<SlotData> {
        override fun compare(first: SlotData, second: SlotData): Int {
            return compareValues(first.startTime, second.startTime)
        }
    }
}
