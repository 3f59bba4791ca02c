/*
 * Maps weekdays between java.util.Calendar numbers, uppercase English names, three-letter
 * Portuguese codes and string resource ids. The Calendar and name lookups fall back to Saturday
 * for unmatched input, while the code lookup returns null.
 */
package app.weekday

import app.resources.StringIds
import java.util.Calendar

/**
 * Constants follow Calendar's Sunday-first order, so each ordinal is the Calendar value minus one,
 * since Calendar.SUNDAY is 1.
 */
enum class DayOfWeek {
    SUNDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    ;

    companion object {
        /**
         * A value outside Calendar's day constants, such as 0 or 8, yields SATURDAY instead of
         * failing.
         */
        fun fromCalendarValue(calendarValue: Int): DayOfWeek {
            return when (calendarValue) {
                Calendar.SUNDAY -> SUNDAY
                Calendar.MONDAY -> MONDAY
                Calendar.TUESDAY -> TUESDAY
                Calendar.WEDNESDAY -> WEDNESDAY
                Calendar.THURSDAY -> THURSDAY
                Calendar.FRIDAY -> FRIDAY
                else -> SATURDAY
            }
        }

        /**
         * Uses the same fallback, so 0 or 8 returns SAB.
         */
        fun shortCodeForCalendarValue(calendarValue: Int): String {
            return when (calendarValue) {
                Calendar.SUNDAY -> "DOM"
                Calendar.MONDAY -> "SEG"
                Calendar.TUESDAY -> "TER"
                Calendar.WEDNESDAY -> "QUA"
                Calendar.THURSDAY -> "QUI"
                Calendar.FRIDAY -> "SEX"
                else -> "SAB"
            }
        }

        /**
         * Matching is exact and case-sensitive: "monday" or any unknown string falls through to
         * SAB.
         */
        fun shortCodeForName(marketPlaceDayOfWeek: String): String {
            return when (marketPlaceDayOfWeek) {
                "MONDAY" -> "SEG"
                "TUESDAY" -> "TER"
                "WEDNESDAY" -> "QUA"
                "THURSDAY" -> "QUI"
                "SUNDAY" -> "DOM"
                "FRIDAY" -> "SEX"
                else -> "SAB"
            }
        }

        /**
         * Reverses the short codes, also case-sensitively, so "seg" returns null.
         */
        fun fromPortugueseCode(stringValue: String): DayOfWeek? {
            return when (stringValue) {
                "DOM" -> SUNDAY
                "SEG" -> MONDAY
                "TER" -> TUESDAY
                "QUA" -> WEDNESDAY
                "QUI" -> THURSDAY
                "SEX" -> FRIDAY
                "SAB" -> SATURDAY
                else -> null
            }
        }

        /**
         * The when is exhaustive without an else, so adding an enum constant requires a new branch
         * here.
         */
        fun DayOfWeek.toResourceId(): Int {
            return when (this) {
                MONDAY -> StringIds.monday
                TUESDAY -> StringIds.tuesday
                WEDNESDAY -> StringIds.wednesday
                THURSDAY -> StringIds.thursday
                FRIDAY -> StringIds.friday
                SATURDAY -> StringIds.saturday
                SUNDAY -> StringIds.sunday
            }
        }
    }
}
