/*
 * Holds one schedulable time slot with its prices, load, availability and display times, and
 * serves as a SchedulingInterval2 through id and startDateTime. equals, hashCode and toString are
 * hand-written over all ten constructor values, so the private ones count too.
 */
package app.merchant.cart

import app.delivery3.SchedulingInterval2
import java.util.Date

class MenuTimeSlotModel(
    override val id: String,
    override val startDateTime: Date,
    private val endDateTime: Date,
    private val originalPrice: Int,
    val price: Int,
    private val availableLoad: Int,
    val isAvailable: Boolean,
    val startTime: String,
    val endTime: String,
    val dateId: String?
) : SchedulingInterval2 {
    /**
     * Set once at construction; true only when id is exactly "NOW", case-sensitive.
     */
    val isNow: Boolean = id == "NOW"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuTimeSlotModel) return false

        // Every constructor value must match, private ones included; two slots with the same id
        // but different prices are unequal.
        if (id != other.id) return false
        if (startDateTime != other.startDateTime) return false
        if (endDateTime != other.endDateTime) return false
        if (originalPrice != other.originalPrice) return false
        if (price != other.price) return false
        if (availableLoad != other.availableLoad) return false
        if (isAvailable != other.isAvailable) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (dateId != other.dateId) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in the same order as equals, so equal slots hash
     * equally; Ints enter unchanged, isAvailable as 1 or 0, and a null dateId as 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + startDateTime.hashCode()
        result = 31 * result + endDateTime.hashCode()
        result = 31 * result + originalPrice
        result = 31 * result + price
        result = 31 * result + availableLoad
        result = 31 * result + (if (isAvailable) 1 else 0)
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (dateId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "MenuTimeSlotModel(id=$id, startDateTime=$startDateTime, endDateTime=$endDateTime, " +
            "originalPrice=$originalPrice, price=$price, availableLoad=$availableLoad, " +
            "isAvailable=$isAvailable, startTime=$startTime, endTime=$endTime, dateId=$dateId)"
}
