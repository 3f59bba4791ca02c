/*
 * Maps a calendar time to a meal period by its hour of day. Each range's constructor arguments are
 * later than the matching ones in the default resolver.
 */
package app.mealtime

import app.weekday.MealType
import java.util.Calendar
import timerange.DeliveryTime

class AlternateMealTimeResolver : DeliveryRuleProvider {

    private val dawnHours = DeliveryTime(0, 6)
    private val breakfastHours = DeliveryTime(7, 10)
    private val lunchHours = DeliveryTime(11, 15)
    private val snackHours = DeliveryTime(16, 17)

    /**
     * Ranges are checked in order with bounds inclusive at both ends, so the first match wins. Any
     * hour outside all four ranges yields DINNER. HOUR_OF_DAY uses the 0–23 clock, so 9 PM is read
     * as 21.
     */
    override fun classify(date: Calendar): MealType {
        val hour = date[Calendar.HOUR_OF_DAY]
        return when {
            hour <= dawnHours.last() && hour >= dawnHours.first() -> MealType.DAWN
            hour <= breakfastHours.last() && hour >= breakfastHours.first()-> MealType.BREAKFAST
            hour <= lunchHours.last() && hour >= lunchHours.first() -> MealType.LUNCH
            hour <= snackHours.last() && hour >= snackHours.first() -> MealType.SNACK
            else -> MealType.DINNER
        }
    }
}
