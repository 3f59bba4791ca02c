/*
 * Converts a delivery method response into a DeliveryMethodModel, turning missing numbers into
 * zero and missing texts into empty strings. The schedule is rebuilt as a map from a date string
 * to that day's intervals. To build it, the time slots are gathered, an extra immediate-delivery
 * interval is added when the schedule allows it, and the list is grouped by each slot's date.
 * Prices arrive as integer cents and are turned into decimals interval by interval.
 */
package app.mapper

import app.date.currentCalendar
import app.date.formatDate
import app.date.orNow
import app.date.parseDate
import app.delivery3.DateIntervalsModel
import app.delivery3.DeliveryMethodModel
import app.delivery3.DeliveryMode2
import app.delivery3.SchedulingIntervalModel
import app.ui.intCentsToDecimal
import br.com.miretec.webservice.response.delivery.DeliveryMethodResponse
import br.com.miretec.webservice.response.delivery.SchedulingIntervalResponse
import java.util.Calendar
import java.util.Date
import util.numeric.toDoubleOrZero
import util.numeric.toIntOrZero

class DeliveryMethodMapper: ModelMapper<DeliveryMethodResponse> {

    /**
     * Wraps one day's slots in a DateIntervalsModel. Every interval gets the same group Date and
     * date key, its epoch-millisecond start and end become Date objects, and its cent prices go
     * through intCentsToDecimal.
     */
    private fun List<SchedulingIntervalResponse>.buildIntervals(dateId: String, date: Date): DateIntervalsModel {
        return DateIntervalsModel(
            date = date,
            intervals = this.map { r ->
                SchedulingIntervalModel(
                    id = r.id,
                    availableLoad = r.availableLoad,
                    date = date,
                    endTime = r.endTime,
                    endDateTime = Date(r.endDateTime),
                    isAvailable = r.isAvailable,
                    originalPrice = r.originalPrice.intCentsToDecimal(),
                    startDateTime = Date(r.startDateTime),
                    price = r.price.intCentsToDecimal(),
                    startTime = r.startTime,
                    dateId = dateId
                )
            }
        )
    }

    private fun DeliveryMethodResponse.buildIntervalsByDate(): Map<String, DateIntervalsModel> {

        val intervals = mutableListOf<SchedulingIntervalResponse>()
            .apply {
                // A null schedule or a null slot list adds nothing. Copying into a new mutable
                // list lets the NOW slot be added without changing the response's own list.
                this.addAll(this@buildIntervalsByDate.schedule?.timeSlots ?: mutableListOf())

                // Immediate delivery is represented as an extra "NOW" interval
                if (this@buildIntervalsByDate.schedule?.now == true) {
                    // The NOW slot is dated today and runs from minTime to maxTime minutes after
                    // the current time. Its price is value times 100 cut to an int, so 5.5 becomes
                    // 550 cents, which intCentsToDecimal turns back later. Its availableLoad is
                    // -1, and if formatDate returns null its date key is empty.
                    this.add(
                        SchedulingIntervalResponse(
                            id = "NOW",
                            availableLoad = -1,
                            date = currentCalendar().time.formatDate() ?: "",
                            endTime = maxTime?.toString() ?: "",
                            endDateTime = currentCalendar().apply { this@buildIntervalsByDate.maxTime.toIntOrZero().let { time -> this.add(
                                Calendar.MINUTE,
                                time
                            )
                            } }.timeInMillis,
                            isAvailable = this@buildIntervalsByDate.schedule?.now ?: false,
                            originalPrice = (this@buildIntervalsByDate.value?.times(100)?.toInt()).toIntOrZero() ,
                            price = (this@buildIntervalsByDate.value?.times(100)?.toInt()).toIntOrZero(),
                            startDateTime = currentCalendar().apply { this.add(Calendar.MINUTE, this@buildIntervalsByDate.minTime.toIntOrZero()) }.timeInMillis,
                            startTime = minTime?.toString() ?: ""
                        )
                    )
                }
            }

        // groupBy keeps dates in the order they first appear, so the NOW slot goes to the end of
        // today's list when a regular slot has the same date string. parseDate(...).orNow() gives
        // the Date stored for each group.
        return intervals
            .groupBy { it.date }
            .map {
                it.key to it.value.buildIntervals(
                    it.key,
                    parseDate(it.key).orNow()
                )
            }
            .toMap()
    }

    companion object {}

    /**
     * Missing maxTime, minTime, priority and value become zero, missing texts become empty, and
     * the mode string is handed to DeliveryMode2.parse.
     */
    override fun mapFrom(from: DeliveryMethodResponse): DeliveryMethodModel {
        return DeliveryMethodModel(
            id = from.id,
            maxTime = from.maxTime.toIntOrZero(),
            minTime = from.minTime.toIntOrZero(),
            priority = from.priority.toIntOrZero(),
            mode = DeliveryMode2.parse(from.mode),
            schedule = from.buildIntervalsByDate(),
            subtitle = from.subtitle.orEmpty(),
            title = from.title.orEmpty(),
            type = from.type.orEmpty(),
            value = from.value.toDoubleOrZero()
        )
    }
}
