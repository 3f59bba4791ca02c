package app.weekday

/**
 * The period of the day an order was placed in, under the name the order details use; the periods
 * are the [MealType] values.
 */
typealias DayPeriod = MealType
