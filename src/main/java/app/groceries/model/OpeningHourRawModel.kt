package app.groceries.model

/**
 * One opening window of a catalog item as the menu response gives it: the day name and the
 * opening and closing times, copied without parsing.
 */
data class OpeningHourRawModel(
    val dayOfWeek: String,
    val openingTime: Long,
    val closingTime: Long
)
