/*
 * Three rating outcomes passed along when opening a driver evaluation.
 */
package app.chat.notes

enum class DriverRating {
    DRIVER_RATING_POSITIVE_WITH_TIP,
    DRIVER_RATING_POSITIVE_WITHOUT_TIP,
    DRIVER_RATING_NEGATIVE,
}
