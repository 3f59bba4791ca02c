/*
 * Turns one shift from a remote response into a ShiftModel: the start is parsed in today's zone,
 * moved by dayOffset relative to today, and the closing time comes from that moved calendar plus
 * the duration. Each step goes to an injected collaborator, and nothing is kept between calls.
 */
package app.factories.quad

import app.calendar3.CalendarOffset
import app.date2.DateParser
import app.di7.EndTimeCalculator
import app.mapping3.StringToEnumMapper
import app.weekday.DayOfWeek
import br.com.miretec.ixreto.data.remote.model.response.merchant.data.extra.attributes.ShiftResponse
import checkout.model.ShiftModel
import java.util.Calendar
import util.numeric.toIntOrZero

class DefaultShiftCalculator constructor(private val stringToDayOfWeekMapper: StringToEnumMapper,
                                         private val correctTimeCalendarService: CalendarOffset,
                                         private val calendarWithDurationToClosingTimeMapper: EndTimeCalculator,
                                         private val parseOpeningDateService: DateParser) : ShiftCalculator {

    override fun calculate(shiftResponse: ShiftResponse, today: Calendar, dayOffset: Int): ShiftModel {
        // The start string is parsed in today's time zone, and the model keeps that same zone as
        // timezoneId.
        // A start the parser cannot read falls back to now, as the parser itself does.
        val openingDate = parseOpeningDateService.parse(shiftResponse.start.orEmpty(), today.timeZone)
            ?: Calendar.getInstance(today.timeZone)
        // offsetDate gets today, the parsed start and dayOffset, and its result is the one
        // calendar that both the opening and the closing time are read from.
        val correctTimeCalendar = correctTimeCalendarService.offsetDate(today, openingDate, dayOffset)
        val shiftDuration = shiftResponse.duration.toIntOrZero()
        val dayOfWeek = stringToDayOfWeekMapper.mapFrom(shiftResponse.dayOfWeek)
        // Read as a Date before calculateEndDate runs, so the opening time stays fixed even if
        // that call changes the calendar it is given.
        val openingDateFinal = correctTimeCalendar.time
        val closingDateFinal =
            calendarWithDurationToClosingTimeMapper.calculateEndDate(correctTimeCalendar, shiftDuration)
        return ShiftModel(
            dayOfWeek = dayOfWeek,
            openingTime = openingDateFinal,
            closingTime = closingDateFinal,
            duration = shiftDuration,
            timeZone = today.timeZone
        )
    }

}
