/*
 * Converts a checkout delivery method into the delivery module's model, including a schedule keyed
 * by date text. The scheduled time slots are copied, and when the schedule's now flag is set, an
 * extra "NOW" slot is appended. That slot starts at the current time plus the method's min minutes
 * and ends at the current time plus its max minutes. All slots are then grouped by date string,
 * and each group becomes a section of delivery-side intervals.
 */
package app.groceries.mapper

import app.delivery3.parser
import checkout.model.DeliveryMethodModel
import checkout.model.SchedulingIntervalModel
import app.ui.DateProvider
import app.ui.intCentsToDecimal
import app.date.formatDayMonth
import app.date.orNow
import app.date.parseDateSlashes
import app.delivery3.DateIntervalsModel
import delivery.DeliveryMode
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import util.numeric.toDoubleOrZero
import util.numeric.toIntOrZero

class DeliveryOptionsMapper(private val dateProvider: DateProvider) : DeliveryOptionsConverter {

    companion object {}

    /**
     * Null text fields become empty strings, and a null mode is turned into empty text before
     * parsing. The schedule map comes from buildDateSections.
     */
    override fun map(from: DeliveryMethodModel): delivery.DeliveryMethodModel {
        return delivery.DeliveryMethodModel(
            id = from.id,
            maxTime = from.maxTime.toIntOrZero(),
            minTime = from.minTime.toIntOrZero(),
            priority = from.priority.toIntOrZero(),
            mode = DeliveryMode.parser.parse(from.mode.orEmpty()),
            title = from.title ?: "",
            subtitle = from.subtitle ?: "",
            type = from.type ?: "",
            value = from.value.toDoubleOrZero(),
            schedule = buildDateSections(from)
        )
    }

    /**
     * Returns one entry per distinct slot date string. With no schedule at all, the result is an
     * empty map.
     */
    private fun buildDateSections(deliveryMethod: DeliveryMethodModel): Map<String, DateIntervalsModel> {
        val nowMillis = dateProvider.currentDate()
        val scheduleTimeSlots = deliveryMethod.schedule?.timeSlots
            ?: emptyList()
        // A mutable copy lets the NOW slot be appended without touching the schedule's own list.
        val scheduleTimeSlotsTotal = scheduleTimeSlots.toMutableList()

        val schedule = deliveryMethod.schedule
        if (schedule != null && schedule.now) {
            // The NOW slot is dated with the current day-and-month text, so it joins any regular
            // section whose date text matches.
            val dateText = nowMillis.formatDayMonth().orEmpty()
            val scheduleId = "NOW"
            val availableLoad = -1
            val endTime = deliveryMethod.maxTime?.toString().orEmpty()
            // The calendar from getNow is shifted in place and then read as epoch millis. For
            // example, a maxTime of 40 gives now plus 40 minutes.
            val endDateTime = dateProvider.getNow().let {
                it.add(Calendar.MINUTE, deliveryMethod.maxTime.toIntOrZero())
                it
            }.time.time
            val isAvailable = deliveryMethod.schedule?.now == true
            // Value is in currency units and turned into cents, e.g. 7.99 gives 799, rounded to
            // the nearest cent. Price and original price are
            // the same here.
            val originalPrice = deliveryMethod.value?.let { (100 * it).roundToInt() }.toIntOrZero()
            val price = deliveryMethod.value?.let { (it * 100).roundToInt() }.toIntOrZero()
            val startDateTime = dateProvider.getNow().let {
                it.add(Calendar.MINUTE, deliveryMethod.minTime.toIntOrZero())
                it
            }.time.time
            val startTime = deliveryMethod.minTime?.toString().orEmpty()

            // The NOW slot is appended after the regular slots, so it comes last within its date
            // section.
            scheduleTimeSlotsTotal += SchedulingIntervalModel(
                id = scheduleId,
                availableLoad = availableLoad,
                date = dateText,
                endTime = endTime,
                endDateTime = endDateTime,
                isAvailable = isAvailable,
                originalPrice = originalPrice,
                startDateTime = startDateTime,
                price = price,
                startTime = startTime
            )
        }

        // groupBy keeps the order in which each date first appears and keeps slot order inside
        // each group. The toMap call below keeps that key order.
        val dateSections = scheduleTimeSlotsTotal.groupBy { it.date }

        return dateSections.map {
            val dateId = it.key
            // The raw date text stays as the key and dateId. Text that parseDateSlashes cannot
            // read is handed to orNow.
            val date = it.key.parseDateSlashes().orNow()

            dateId to buildDaySection(
                intervals = it.value,
                dateId = dateId,
                date = date
            )
        }.toMap()
    }

    private fun buildDaySection(
        intervals: List<SchedulingIntervalModel>,
        dateId: String,
        date: Date
    ): DateIntervalsModel {
        // Every interval takes the section's parsed date and dateId rather than its own date text.
        // Epoch millis become Date objects, and cent prices go through intCentsToDecimal.
        return DateIntervalsModel(
            date = date,
            intervals = intervals.map {
                delivery.SchedulingIntervalModel(
                    id = it.id,
                    availableLoad = it.availableLoad,
                    date = date,
                    endTime = it.endTime,
                    endDateTime = Date(it.endDateTime),
                    isAvailable = it.isAvailable,
                    originalPrice = it.originalPrice.intCentsToDecimal(),
                    startDateTime = Date(it.startDateTime),
                    price = it.price.intCentsToDecimal(),
                    startTime = it.startTime,
                    dateId = dateId
                )
            }
        )
    }
}
