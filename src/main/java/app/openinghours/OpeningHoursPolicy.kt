/*
 * Contract for deciding whether something is open now, from per-weekday opening and closing times.
 */
package app.openinghours

interface OpeningHoursPolicy {

    data class ItemOpeningHours(
        val dayOfWeek: String,
        val openingTime: Long,
        val closingTime: Long)

    fun isOpen(openingHours: List<ItemOpeningHours>?): Boolean

}
