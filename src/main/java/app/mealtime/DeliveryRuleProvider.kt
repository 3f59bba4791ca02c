/*
 * Contract for strategies that turn a calendar instant into a meal period.
 */
package app.mealtime

import app.weekday.MealType
import java.util.Calendar

interface DeliveryRuleProvider {
    /**
     * The implementations shown read only the hour, ignoring the date and minutes.
     */
    fun classify(date: Calendar): MealType
}
