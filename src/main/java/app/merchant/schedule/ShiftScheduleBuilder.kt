/*
 * Builds a merchant's shifts for the seven days starting today, in the merchant's own time zone.
 * buildSchedule reads the zone and shift list from the extra response and takes the current time
 * there. buildWeekShifts then dates every shift for each day offset and keeps those whose weekday
 * matches that day.
 */
package app.merchant.schedule

import app.date.startOfDay
import app.date.addMinutes
import app.date2.DateParser
import app.merchantmenu2.ShiftModel
import app.ui.DateProvider
import app.weekday.DayOfWeek
import br.com.miretec.merchant.data.MerchantExtraResponse
import br.com.miretec.merchant.data.MerchantMenuResponse
import br.com.miretec.merchant.data.ShiftResponse
import util.numeric.toIntOrZero
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

internal class ShiftScheduleBuilder(
    private val dateProvider: DateProvider,
    private val parseOpeningDateService: DateParser
) : MerchantScheduleSource {

    private fun buildWeekShifts(
        today: Calendar,
        shiftResponses: List<ShiftResponse>
    ): List<ShiftModel> {
        val weekShifts = mutableListOf<ShiftModel>()

        for (dayOfWeek in 0 until DAYS_IN_A_WEEK) {
            // Weekday index of the day that lies dayOfWeek days after today
            val dayIndex = (dayOfWeek + (today[Calendar.DAY_OF_WEEK] - 1)) % DAYS_IN_A_WEEK
            // Every shift is built for each offset and then filtered, so a shift whose weekday
            // name matches no DayOfWeek entry never survives; for example, with Tuesday as
            // Calendar day 3 and offset 5, (5 + 2) % 7 = 0 keeps only shifts naming
            // DayOfWeek.values()[0].
            val filteredShifts = shiftResponses
                .map { shift -> createShift(today, shift, dayOfWeek) }
                .filter { shift -> shift.dayOfWeek?.name == DayOfWeek.values()[dayIndex].name }
            weekShifts.addAll(filteredShifts)
        }

        return weekShifts
    }

    private fun createShift(
        today: Calendar,
        from: ShiftResponse,
        dayOffset: Int
    ): ShiftModel {
        val dayOfWeek = DayOfWeek
            .values()
            .find { it.name == from.dayOfWeek.orEmpty() }

        // With a duration of 0, the closing time equals the opening time.
        val shiftDuration: Int = from.duration.toIntOrZero()
        val timeZone = today.timeZone
        // When parse returns null, the current time in that zone supplies the hour and minute.
        val openingTime: Calendar = parseOpeningDateService.parse(from.start.orEmpty(), timeZone)
            ?: Calendar.getInstance(timeZone)
        // Starts from today's startOfDay result, adds the parsed hour and minute, then moves
        // forward dayOffset days.
        val openingDate = today.startOfDay().apply {
            add(Calendar.HOUR_OF_DAY, openingTime[Calendar.HOUR_OF_DAY])
            add(Calendar.MINUTE, openingTime[Calendar.MINUTE])
            add(Calendar.DAY_OF_WEEK, dayOffset)
        }

        // openingTime is read before computeClosingTime adds minutes to openingDate in place, so
        // these arguments must stay in this order.
        return ShiftModel(
            dayOfWeek = dayOfWeek,
            openingTime = openingDate.time,
            closingTime = openingDate.computeClosingTime(shiftDuration),
            duration = shiftDuration,
            timeZone = today.timeZone
        )
    }

    private fun Calendar.computeClosingTime(duration: Int): Date {
        return apply { addMinutes(duration) }.time
    }

    override fun buildSchedule(
        merchantMenuResponse: MerchantMenuResponse,
        merchantExtraResponse: MerchantExtraResponse?
    ): List<ShiftModel> {
        // Without an address time zone, no shifts are returned, even when shifts exist.
        val timeZoneString = merchantExtraResponse?.address?.timezone ?: return listOf()

        val timezone = TimeZone.getTimeZone(timeZoneString)
        val now = dateProvider.getNow(timezone)

        return buildWeekShifts(now, merchantExtraResponse.shifts.orEmpty())
    }

    companion object {
        private const val DAYS_IN_A_WEEK = 7
    }
}
