/*
 * Decides whether a place is open now by comparing the current time, from the injected clock, with
 * the opening hours listed for today's weekday. Only hour and minute are compared, so the dates
 * inside the stored millisecond times have no effect. The result is true when the list is null or
 * empty. It is also true when any entry for today has the current minute between its opening and
 * closing minute, both ends included.
 */
package app.openinghours

import app.ui.Clock2
import app.weekday.DayOfWeek
import java.util.Calendar

class OpeningHoursChecker(private val dateProvider: Clock2) :
    OpeningHoursPolicy {

    /**
     * Positive when t0 is later in the day than t1. For example, 14:30 against 09:00 gives 870 -
     * 540 = 330.
     */
    private fun timeDifferenceInMinutes(t0: Calendar, t1: Calendar): Int {
        val a = t0.get(Calendar.HOUR_OF_DAY) * 60
        val minuteA = t0.get(Calendar.MINUTE)
        val b = t1.get(Calendar.HOUR_OF_DAY) * 60
        val minuteB = t1.get(Calendar.MINUTE)
        return a + minuteA - (b + minuteB)
    }

    override fun isOpen(openingHours: List<OpeningHoursPolicy.ItemOpeningHours>?): Boolean {

        val now = dateProvider.getNow()

        return if (openingHours == null || openingHours.isEmpty()) {
            // no restrictions
            true
        } else {
            var available = false
            // any stops at the first entry that leaves available true. Entries for other weekdays
            // do not touch it, so a later non-matching entry cannot reset an earlier match.
            openingHours.any { oh ->

                if (DayOfWeek.shortCodeForName(oh.dayOfWeek) == DayOfWeek.shortCodeForCalendarValue(now.get(Calendar.DAY_OF_WEEK))) {

                    // Weekdays are matched through their short codes, and the closing check runs
                    // only after the opening check has passed.
                    available = run {
                        val openingTime = Calendar.getInstance()
                        openingTime.timeInMillis = oh.openingTime
                        available = timeDifferenceInMinutes(
                            now,
                            openingTime
                        ) >= 0
                        if (available) {
                            val closingTime = Calendar.getInstance()
                            closingTime.timeInMillis = oh.closingTime
                            available = timeDifferenceInMinutes(
                                now,
                                closingTime
                            ) <= 0
                        }
                        available
                    }

                }
                available
            }
            available
        }
    }
}
