/*
 * Opening hours for one weekday; a null start or end leaves that bound unset.
 */
package merchant.hours

import app.weekday.DayOfWeek

data class MerchantOpeningHoursModel(
    val dayOfWeek: DayOfWeek,
    val start: LocalTime?,
    val end: LocalTime?
)
