/*
 * Contract deciding whether an availability string allows a given day-of-week position.
 */
package app.calendar3

interface DayAvailability {
    fun isAvailable(availability: String, dayOfWeekPosition: Int): Boolean
}
