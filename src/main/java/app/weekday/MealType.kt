package app.weekday

/**
 * The meal of the day that an hour falls in.
 */
enum class MealType {
    DAWN,
    BREAKFAST,
    LUNCH,
    SNACK,
    DINNER
}
