/*
 * Answers questions about a merchant's opening hours. Each check compares openingTime with the
 * current moment, and the weekday check uses the default Calendar.
 */
package app.merchant.cart

import java.util.Calendar
import java.util.Date

private fun List<MerchantOpeningHour>.earliestUpcoming(): MerchantOpeningHour? {
    var legacyFilteredTmp = this.filter { it.openingTime.after(Date()) }
    return legacyFilteredTmp.minByOrNull { it.openingTime }
}

/**
 * Needs at least one entry for today's weekday whose opening time is still in the future. An empty
 * list gives false.
 */
fun List<MerchantOpeningHour>.isOpenNow(): Boolean =
    isNotEmpty() && any { it.dayOfWeek.matchesToday() && it.openingTime.after(Date()) }

// Weekday abbreviations as sent in dayOfWeek
private fun String.matchesToday(): Boolean =
    when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
        Calendar.SUNDAY -> this == "DOM"
        Calendar.MONDAY -> this == "SEG"
        Calendar.TUESDAY -> this == "TER"
        Calendar.WEDNESDAY -> this == "QUA"
        Calendar.THURSDAY -> this == "QUI"
        Calendar.FRIDAY -> this == "SEX"
        Calendar.SATURDAY -> this == "SAB"
        else -> false
    }

/**
 * Prefers the first entry flagged isNext that is still upcoming. Otherwise it takes the earliest
 * future opening, or null when none remain.
 */
fun List<MerchantOpeningHour>.findNextOpening(): MerchantOpeningHour? =
    firstOrNull { it.isNext && it.openingTime.after(Date()) } ?: earliestUpcoming()
