/*
 * Converts weekdays between enum constants, three-letter codes and java.util.Calendar day numbers.
 * The constants run Sunday first, in the same order as Calendar. fromString turns a code into a
 * constant, and fromCalendar turns a Calendar number into a code, so chaining the two maps a
 * Calendar day to a constant. Each constant also chooses string resources for short, full and
 * opening-hours labels. isToday compares the constant with the device's current day.
 */
package br.com.miretec.database.entity.restaurant

import br.com.miretec.R

import java.util.Calendar

enum class OpeningHoursDayOfWeek {
    SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY;

    /**
     * Each of these exhaustive when blocks covers all seven constants, so a new constant needs a
     * branch in every block or the code won't compile.
     */
    val abbreviationStringRes: Int
        get() = when (this) {
            SUNDAY -> R.string.sunday
            MONDAY -> R.string.monday
            TUESDAY -> R.string.tuesday
            WEDNESDAY -> R.string.wednesday
            THURSDAY -> R.string.thursday
            FRIDAY -> R.string.friday
            SATURDAY -> R.string.saturday
        }

    val fullNameStringRes: Int
        get() = when (this) {
            SUNDAY -> R.string.sunday_complete
            MONDAY -> R.string.monday_complete
            TUESDAY -> R.string.tuesday_complete
            WEDNESDAY -> R.string.wednesday_complete
            THURSDAY -> R.string.thursday_complete
            FRIDAY -> R.string.friday_complete
            SATURDAY -> R.string.saturday_complete
        }

    val nameStringRes: Int
        get() = when (this) {
            SUNDAY -> R.string.restaurant_info_opening_hours_day_of_week_sunday
            MONDAY -> R.string.restaurant_info_opening_hours_day_of_week_monday
            TUESDAY -> R.string.restaurant_info_opening_hours_day_of_week_tuesday
            WEDNESDAY -> R.string.restaurant_info_opening_hours_day_of_week_wednesday
            THURSDAY -> R.string.restaurant_info_opening_hours_day_of_week_thursday
            FRIDAY -> R.string.restaurant_info_opening_hours_day_of_week_friday
            SATURDAY -> R.string.restaurant_info_opening_hours_day_of_week_saturday
        }

    /**
     * A fresh Calendar is read on each call, using the default time zone, so the result changes at
     * local midnight.
     */
    fun isToday(): Boolean =
        when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> this == SUNDAY
            Calendar.MONDAY -> this == MONDAY
            Calendar.TUESDAY -> this == TUESDAY
            Calendar.WEDNESDAY -> this == WEDNESDAY
            Calendar.THURSDAY -> this == THURSDAY
            Calendar.FRIDAY -> this == FRIDAY
            Calendar.SATURDAY -> this == SATURDAY
            else -> false
        }

    companion object {
        /**
         * Matching is exact, so any other text, including a lower-case code, returns null.
         */
        fun fromString(stringValue: String): OpeningHoursDayOfWeek? =
            when (stringValue) {
                "DOM" -> SUNDAY
                "SEG" -> MONDAY
                "TER" -> TUESDAY
                "QUA" -> WEDNESDAY
                "QUI" -> THURSDAY
                "SEX" -> FRIDAY
                "SAB" -> SATURDAY
                else -> null
            }

        /**
         * This returns a code string, not a constant. Any number other than Calendar.SUNDAY
         * through Calendar.FRIDAY, for example 7 or 8, falls into the else branch and gives "SAB".
         */
        fun fromCalendar(calendarValue: Int): String =
            when (calendarValue) {
                Calendar.SUNDAY -> "DOM"
                Calendar.MONDAY -> "SEG"
                Calendar.TUESDAY -> "TER"
                Calendar.WEDNESDAY -> "QUA"
                Calendar.THURSDAY -> "QUI"
                Calendar.FRIDAY -> "SEX"
                else -> "SAB"
            }
    }
}
