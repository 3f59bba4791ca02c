/*
 * Maps a calendar time to a meal period by its hour of day. The alternate resolver uses later
 * values for each range.
 */
package app.mealtime

import app.weekday.MealType
import java.util.Calendar
import timerange.DeliveryTime

class DefaultMealTimeResolver : DeliveryRuleProvider {

    private val dawnHours = DeliveryTime(0, 4)
    private val breakfastHours = DeliveryTime(5, 9)
    private val lunchHours = DeliveryTime(10, 14)
    private val snackHours = DeliveryTime(15, 16)

    /**
     * Reads the 24-hour field, so AM/PM settings do not matter. Each check is inclusive at both
     * ends and earlier branches win. Hours matched by no range give DINNER.
     */
    override fun classify(date: Calendar): MealType {
        val hour = date[Calendar.HOUR_OF_DAY]
        return when {
            hour <= dawnHours.last() && hour >= dawnHours.first() -> MealType.DAWN
            hour <= breakfastHours.last() && hour >= breakfastHours.first() -> MealType.BREAKFAST
            hour <= lunchHours.last() && hour >= lunchHours.first() -> MealType.LUNCH
            hour <= snackHours.last() && hour >= snackHours.first() -> MealType.SNACK
            else -> MealType.DINNER
        }
    }
}
