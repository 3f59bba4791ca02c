/*
 * Contract for a delivery method; by default it is usable when it can deliver now (unless only
 * scheduling is wanted) or has a schedulable interval.
 */
package app.delivery3

interface DeliveryMethod2 {
    val id: String
    val priority: Int

    fun hasAvailableNow(): Boolean
    fun isAvailableFor(onlyScheduling: Boolean): Boolean {
        return (hasAvailableNow() && !onlyScheduling) || hasAvailableInterval()
    }
    fun getIntervals(): List<SchedulingInterval2>
    fun hasAvailableInterval(): Boolean
    fun getModeName(): String
    fun getEarliestIntervalId(): String?
}
