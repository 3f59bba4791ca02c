/*
 * Builds the day-grouped list for the delivery method screen. It collects on-demand options from
 * every method and scheduling options from the first method that has scheduling slots, then groups
 * them by dateId. The date keys are widened into a continuous run of days. Each day becomes a
 * group with a day chip and its options, with a header before the first on-demand and the first
 * scheduling option.
 */
package app.delivery.mapping

import app.date.formatDate
import app.date.orNow
import app.date.parseDate
import app.date.toCalendar
import app.delivery3.DeliveryMode2
import app.deliverymethod2.DeliveryItem
import app.deliverymethod2.DeliveryMethodHeaderUIModel
import app.deliverymethod2.DeliveryMethodsGroup
import app.deliverymethod2.DeliveryOption
import delivery.output.DeliveryMethodInputData
import java.util.Calendar
import java.util.Date
import ralvanix.DeliveryStrings
import scheduling.PartialDateMapping

class DeliveryMethodsMapper(
    private val deliveryMethodToPartialMapper: DeliveryMethodPartialMapper,
    private val onDemandModelMapper: OnDemandModelMapper,
    private val schedulingSlotModelMapper: SchedulingSlotModelMapper,
    private val dayMapper: DayMapper
) {

    private fun insertSectionHeaders(items: List<DeliveryOption>): List<DeliveryItem> {
        val result: MutableList<DeliveryItem> = items.toMutableList()
        val onDemandHeaderIndex = items.indexOfFirst { it is DeliveryOption.OnDemand }
        if (onDemandHeaderIndex >= 0) {
            result.add(
                onDemandHeaderIndex,
                DeliveryMethodHeaderUIModel(text = DeliveryStrings.ON_DEMAND_HEADER)
            )
        }

        // Searched in result, not items, so the index already accounts for the on-demand header;
        // e.g. [OnDemand, Scheduling] becomes [header, OnDemand, header, Scheduling].
        val schedulingHeaderIndex = result.indexOfFirst { it is DeliveryOption.Scheduling }
        if (schedulingHeaderIndex >= 0) {
            result.add(
                schedulingHeaderIndex,
                DeliveryMethodHeaderUIModel(text = DeliveryStrings.SCHEDULED_HEADER)
            )
        }

        return result
    }

    private fun toDateItem(date: Date, isAvailable: Boolean): PartialDateMapping {
        return PartialDateMapping(date.formatDate() ?: "", date, isAvailable)
    }

    private fun toDateItems(dates: Collection<String>): List<PartialDateMapping> {
        // With two or more parseable keys, the days are sorted, gaps are filled and unparseable
        // keys are dropped. Otherwise every key is kept in its given order as an available day.
        return dates.mapNotNull { it.parseDate() }
            .takeIf { it.size >= 2 }
            ?.let { buildDateItems(it.sorted()) }
            ?: dates.map { PartialDateMapping(it, it.parseDate().orNow(), true) }
    }

    private fun buildDateItems(dates: List<Date>): List<PartialDateMapping> {
        val result = mutableListOf<PartialDateMapping>()
        dates.forEach { date ->
            if (result.isNotEmpty()) {
                // Input must be sorted, since the previous real day is result.last(). Dates 10 and
                // 13 add unavailable days 11 and 12 before 13.
                result.addAll(fillGapDays(result.last().date, date))
            }
            result.add(toDateItem(date, true))
        }

        return result
    }

    // Unavailable days strictly between the two dates
    private fun fillGapDays(date: Date, other: Date): List<PartialDateMapping> {
        val result = mutableListOf<PartialDateMapping>()

        val calendar = date.toCalendar().apply { add(Calendar.DAY_OF_YEAR, 1) }
        while (calendar.time < other) {
            result.add(toDateItem(calendar.time, false))
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        return result
    }

    fun mapDeliveryMethods(from: DeliveryMethodInputData, isGroceriesExpressDelivery: Boolean): List<DeliveryMethodsGroup> {
        val partialData = from.deliveryMethods.map { deliveryMethodToPartialMapper.toPartial(it) }
        val onDemand = partialData.mapNotNull {
            onDemandModelMapper.toOnDemandItem(it, from.locale, isGroceriesExpressDelivery)
        }
        // Only the first method with scheduling slots contributes; the scheduling slots of later
        // methods are dropped.
        val scheduling = partialData.firstOrNull { it.schedulingSlots.isNotEmpty() }?.let {
            schedulingSlotModelMapper.toSchedulingItems(it, from.locale)

        }
        val items: List<DeliveryOption> = onDemand + scheduling.orEmpty()
        val groupedByDay = items.groupBy { it.dateId }

        // Items are looked up by the reformatted date id, so a filled gap day, or a key that
        // formats differently, gets an empty list. The first method's mode, or UNKNOWN, drives
        // every day chip.
        return toDateItems(groupedByDay.keys).map { day ->
            DeliveryMethodsGroup(
                day.dateId,
                dayMapper.toDayItem(from.deliveryMethods.firstOrNull()?.mode ?: DeliveryMode2.UNKNOWN, day),
                insertSectionHeaders(groupedByDay[day.dateId] ?: emptyList())
            )
        }
    }
}
