/*
 * Converts delivery method responses into display models and groups each method's scheduling
 * intervals by calendar day. The public convert entry point builds one model per response and
 * calls groupIntervalsByDay for its schedule. groupIntervalsByDay maps every time slot through
 * toSchedulingInterval. When immediate delivery is enabled, it also adds one interval built by
 * createNowInterval. The injected clock is the only source of "now" for that interval, so it can
 * be swapped in tests.
 */
package delivery.mapping

import app.common.orFalse
import app.date.formatDate
import app.date.orNow
import app.date.parseDate
import app.delivery3.DateIntervalsModel
import app.delivery3.DeliveryMethodModel
import app.delivery3.DeliveryMode2
import app.delivery3.SchedulingIntervalModel
import app.ui.Clock2
import app.ui.doubleToCents
import app.ui.intCentsToDecimal
import br.com.miretec.merchant.data.DeliveryMethodResponse
import br.com.miretec.merchant.data.SchedulingIntervalResponse
import java.util.Calendar
import java.util.Date
import util.numeric.toDoubleOrZero
import util.numeric.toIntOrZero

internal class DeliveryMethodConverterImpl(private val dateProvider: Clock2) : DeliveryMethodConverter {

    /**
     * Prices arrive as integer cents and become decimals. An unparseable date falls back to the
     * current time through orNow, while dateId keeps the raw date string.
     */
    private fun toSchedulingInterval(schedulingIntervalResponse: SchedulingIntervalResponse): SchedulingIntervalModel {
        return SchedulingIntervalModel(
            id = schedulingIntervalResponse.id,
            availableLoad = schedulingIntervalResponse.availableLoad,
            date = schedulingIntervalResponse.date.parseDate().orNow(),
            endTime = schedulingIntervalResponse.endTime,
            endDateTime = Date(schedulingIntervalResponse.endDateTime),
            isAvailable = schedulingIntervalResponse.isAvailable,
            originalPrice = schedulingIntervalResponse.originalPrice.intCentsToDecimal(),
            price = schedulingIntervalResponse.price.intCentsToDecimal(),
            startDateTime = Date(schedulingIntervalResponse.startDateTime),
            startTime = schedulingIntervalResponse.startTime,
            dateId = schedulingIntervalResponse.date
        )
    }

    /** Builds the interval for immediate delivery, timed from the current date of [dateProvider]. */
    private fun createNowInterval(deliveryMethod: DeliveryMethodResponse): SchedulingIntervalModel {
        // The id "NOW" and availableLoad -1 set this interval apart from server slots. startTime
        // and endTime hold minute counts as text rather than clock times. The window runs from now
        // plus minTime to now plus maxTime. For example, at 12:00 with minTime 30 and maxTime 60,
        // it covers 12:30 to 13:00. A null value gives a price of zero.
        return SchedulingIntervalModel(
            id = "NOW",
            availableLoad = -1,
            date = dateProvider.getNow().time,
            endTime = deliveryMethod.maxTime?.toString().orEmpty(),
            endDateTime = dateProvider.getNow().run {
                // A missing maxTime counts as 0 minutes, so the window ends at the current time.
                add(Calendar.MINUTE, deliveryMethod.maxTime ?: 0)
                time
            },
            isAvailable = deliveryMethod.schedule?.now.orFalse(),
            originalPrice = deliveryMethod.value?.doubleToCents()?.toInt().toIntOrZero().intCentsToDecimal(),
            price = deliveryMethod.value?.doubleToCents()?.toInt().toIntOrZero().intCentsToDecimal(),
            startDateTime = dateProvider.getNow().run {
                add(Calendar.MINUTE, deliveryMethod.minTime ?: 0)
                time
            },
            startTime = deliveryMethod.minTime?.toString().orEmpty(),
            dateId = dateProvider.getNow().time.formatDate().orEmpty()
        )
    }

    /**
     * Keys are formatted day strings. Each key is parsed back into the DateIntervalsModel date,
     * falling back to now if parsing fails.
     */
    private fun groupIntervalsByDay(deliveryMethod: DeliveryMethodResponse): Map<String, DateIntervalsModel> {
        val schedule = deliveryMethod.schedule
        val intervalList = schedule?.timeSlots.orEmpty().map(::toSchedulingInterval).toMutableList()

        // The now interval is added even when there are no time slots, so a method with only
        // immediate delivery still has a schedule entry for today.
        if (deliveryMethod.schedule?.now.orFalse()) {
            intervalList.add(createNowInterval(deliveryMethod))
        }

        // groupBy keeps the order in which keys were first seen and the order within each group.
        // Because the now interval is appended last, it ends up last in its day's list.
        return intervalList.groupBy { it.date.formatDate().orEmpty() }
            .map {
                it.key to DateIntervalsModel(
                    it.key.parseDate().orNow(),
                    it.value
                )
            }
            .toMap()
    }

    /**
     * The output has one model per response, in the same order. Null numbers become zero and null
     * strings become empty.
     */
    override fun convert(availableDeliveryMethods: List<DeliveryMethodResponse>): List<DeliveryMethodModel> {
        return availableDeliveryMethods.map { deliveryMethod ->
            DeliveryMethodModel(
                id = deliveryMethod.id,
                maxTime = deliveryMethod.maxTime.toIntOrZero(),
                minTime = deliveryMethod.minTime.toIntOrZero(),
                priority = deliveryMethod.priority.toIntOrZero(),
                mode = DeliveryMode2.parse(deliveryMethod.mode.orEmpty()),
                schedule = groupIntervalsByDay(deliveryMethod),
                title = deliveryMethod.title.orEmpty(),
                type = deliveryMethod.type.orEmpty(),
                value = deliveryMethod.value.toDoubleOrZero(),
                subtitle = deliveryMethod.subtitle.orEmpty()
            )
        }
    }
}
