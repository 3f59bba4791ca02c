/*
 * One opening window: a weekday with start and end times.
 */
package merchant.profile.model

import app.weekday.DayOfWeek
import merchant.hours.LocalTime

data class MerchantProfileOpeningHoursData(
    val dayOfWeek: DayOfWeek,
    val start: LocalTime,
    val end: LocalTime
)
