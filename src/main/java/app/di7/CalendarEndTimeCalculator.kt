package app.di7

import app.date.addMinutes
import java.util.Calendar
import java.util.Date

class CalendarEndTimeCalculator : EndTimeCalculator {
    // Moves the given calendar forward by the duration in minutes.
    override fun calculateEndDate(openingDate: Calendar, duration: Int): Date {
        // apply mutates the caller's Calendar, so openingDate itself ends up at the end time.
        return openingDate.apply {
            // A negative duration moves the calendar backwards.
            addMinutes(duration)
        }.time
    }
}
