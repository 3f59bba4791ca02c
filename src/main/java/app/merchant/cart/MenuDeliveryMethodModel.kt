/*
 * Models one menu delivery option and answers DeliveryMethod2 availability queries from its
 * optional schedule. Every query treats a missing schedule as unavailable, returning false, an
 * empty interval list or a null interval id, while getModeName reads mode's id.
 */
package app.merchant.cart

import app.delivery3.DeliveryMethod2
import app.delivery3.SchedulingInterval2
import java.math.BigDecimal

data class MenuDeliveryMethodModel(override val id: String,
                                   val type: String? = null,
                                   val value: BigDecimal,
                                   val minTime: Int,
                                   val maxTime: Int,
                                   val mode: DeliveryMode2,
                                   override val priority: Int,
                                   val deliveredBy: String? = null,
                                   val title: String? = null,
                                   val schedule: MenuScheduleModel? = null) : DeliveryMethod2 {


    /**
     * Computed once on first access: true only when some time slot is both current and available;
     * false when there is no schedule.
     */
    val isSchedulable by lazy {
        schedule?.timeSlots?.any { it.isNow && it.isAvailable } ?: false
    }

    override fun hasAvailableNow(): Boolean = schedule?.isNow ?: false

    /**
     * Example: available now with onlyScheduling true and no available slot gives false; any
     * available slot gives true whatever the flag.
     */
    override fun isAvailableFor(onlyScheduling: Boolean): Boolean = (hasAvailableNow() && !onlyScheduling) || hasAvailableInterval()

    override fun hasAvailableInterval(): Boolean = schedule?.timeSlots?.any { it.isAvailable } ?: false

    override fun getIntervals(): List<SchedulingInterval2> = schedule?.timeSlots ?: emptyList()

    override fun getModeName(): String = mode.id

    /**
     * Among available slots, picks the one with the smallest startDateTime; null when none are
     * available.
     */
    override fun getEarliestIntervalId(): String? = schedule?.timeSlots?.filter { it.isAvailable }?.minByOrNull { it.startDateTime }?.id

    companion object
}
