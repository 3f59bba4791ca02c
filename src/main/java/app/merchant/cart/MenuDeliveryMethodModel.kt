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
     * True only when a slot is both now and available; computed once, since the data class is
     * immutable.
     */
    val isSchedulable by lazy {
        schedule?.timeSlots?.any { it.isNow && it.isAvailable } ?: false
    }

    override val hasAvailableNow: Boolean
        get() = schedule?.isNow ?: false

    /**
     * Immediate delivery is ignored when only scheduling is allowed, but any available interval
     * still qualifies.
     */
    override fun isAvailableFor(onlyScheduling: Boolean): Boolean = (hasAvailableNow && !onlyScheduling) || hasAvailableInterval

    /**
     * Without a schedule or with no available slot, this is false.
     */
    override val hasAvailableInterval: Boolean
        get() = schedule?.timeSlots?.any { it.isAvailable } ?: false

    override val intervals: List<SchedulingInterval2>
        get() = schedule?.timeSlots ?: emptyList()

    override val modeName: String
        get() = mode.value

    /**
     * Earliest available slot by start time; null when no slot is available or there is no
     * schedule.
     */
    override val earliestIntervalId: String?
        get() = schedule?.timeSlots?.filter { it.isAvailable }?.minByOrNull { it.startDateTime }?.id

    companion object
}
