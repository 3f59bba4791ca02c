/*
 * Builds a merchant's opening hours for the seven days starting today from shift responses.
 * toOpeningHour places each shift's start time and duration on today's date. buildOpeningHours
 * keeps the shifts that match each successive weekday and moves them forward by that day's offset.
 * It then flags the earliest opening after the current time as next and returns the list sorted by
 * opening time. Both comparators order by openingTime in the same way.
 */
package app.catalog.mapper

import app.date.startOfDay
import app.date.addMinutes
import app.date.orNow
import app.date.parseDate
import app.date.plusDays
import app.date.toCalendar
import app.merchantmenu3.ShiftResponse2
import app.weekday.DayOfWeek
import br.com.miretec.database.entity.restaurant.OpeningHourEntity
import java.text.ParseException
import java.util.Calendar
import java.util.Date

class OpeningHoursCalculator {
    class OpeningTimeSortComparator : Comparator<OpeningHourEntity> {

        override fun compare(firstHour: OpeningHourEntity, secondHour: OpeningHourEntity): Int {
            return firstHour.openingTime compareTo secondHour.openingTime
        }
    }

    class OpeningTimeComparator : Comparator<OpeningHourEntity> {

        override fun compare(
            previousOpeningHour: OpeningHourEntity,
            nextOpeningHour: OpeningHourEntity
        ): Int {
            return previousOpeningHour.openingTime compareTo nextOpeningHour.openingTime
        }
    }

    private fun findNextOpening(hours: List<OpeningHourEntity>, today: Calendar): OpeningHourEntity? {
        return hours.filter { it.openingTime.after(today.time) }
            .sortedWith(OpeningTimeComparator())
            .firstOrNull()
    }

    fun buildOpeningHours(
        uuid: String,
        today: Calendar,
        shiftResponses: List<ShiftResponse2>
    ): List<OpeningHourEntity> {
        val openingHours = mutableListOf<OpeningHourEntity>()

        for (i in 0..6) {
            // Calendar.DAY_OF_WEEK runs from 1 to 7, so this gives a 0-based index that wraps
            // around. For example, today 4 with i = 5 gives (3 + 5) % 7 = 1, which indexes
            // DayOfWeek.values().
            val currentDay = (today.get(Calendar.DAY_OF_WEEK) - 1 + i) % 7
            val hours = shiftResponses
                .map { shift -> toOpeningHour(uuid, today, shift) }
                .filter { hour -> hour.dayOfWeek == DayOfWeek.values()[currentDay].name }

            // Each matching shift is moved i days past today in today's time zone, and its day
            // name is replaced by DayOfWeek.shortCodeForName.
            hours
                .forEach { openingHour ->
                    openingHours.add(
                        OpeningHourEntity(
                            restaurantUuid = uuid,
                            dayOfWeek = DayOfWeek.shortCodeForName(openingHour.dayOfWeek),
                            openingTime = openingHour.openingTime.toCalendar(today.timeZone)
                                .plusDays(i).time,
                            closingTime = openingHour.closingTime.toCalendar(today.timeZone)
                                .plusDays(i).time,
                            isNext = false
                        )
                    )
                }
        }

        // When no entry is flagged as next, the earliest upcoming opening becomes next
        if (openingHours.any { it.isNext }.not()) {
            // The earliest opening strictly after today's time is replaced at its own index by a
            // copy with isNext set. If no opening lies ahead, no entry is flagged.
            findNextOpening(openingHours, today)?.let {
                val index = openingHours.indexOf(it)
                openingHours.remove(it)
                openingHours.add(index, it.copy(isNext = true))
            }
        }

        return openingHours.sortedWith(OpeningTimeSortComparator())
    }

    fun toOpeningHour(uuid: String, today: Calendar, from: ShiftResponse2): OpeningHourEntity {

        return try {

            val startDate = from.start.parseDate(today.timeZone).orNow()

            val date = startDate.toCalendar(today.timeZone)

            // Only the hour and minute of the parsed start are used, added onto
            // today.startOfDay(), so the shift is anchored to today whatever date the start string
            // carries.
            val hours = today.startOfDay()
            hours.add(Calendar.HOUR_OF_DAY, date.get(Calendar.HOUR_OF_DAY))
            hours.add(Calendar.MINUTE, date.get(Calendar.MINUTE))

           val openingDate = hours.time

            // Closing time is opening time plus the duration in minutes; for example, 18:30 with
            // 240 gives 22:30. A null duration makes closing equal to opening.
            hours.addMinutes(from.duration ?: 0)
            val closingDate = hours.time

           return OpeningHourEntity(
                restaurantUuid = uuid,
                dayOfWeek = from.dayOfWeek ?: "",
                openingTime = openingDate,
                closingTime = closingDate,
                isNext = false
            )
        } catch (e: ParseException) {
            // An unparsable start yields a zero-length entry at the current moment that keeps the
            // shift's day name.
            val now = Date()
            OpeningHourEntity(
                restaurantUuid = uuid,
                dayOfWeek = from.dayOfWeek ?: "",
                openingTime = now,
                closingTime = now,
                isNext = false
            )
        }
    }
}
