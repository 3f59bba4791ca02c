/*
 * Holds a cart's delivery state, meaning the offered modes, the method options and the user's
 * selection, and turns a selection into a fully detailed resolved method. getResolvedMethod takes
 * selectedDeliveryMethod, and resolveMethod looks up the option in availableDeliveryMethods whose
 * id equals the selection's deliveryMethodId. For a slot selection it also looks up the time slot
 * in that option's schedule. The resolved result copies the option's fields, so it reflects the
 * option list at the moment of the call. A missing selection, option or slot yields null rather
 * than an exception.
 */
package app.cart

import java.math.BigDecimal
import java.util.Date

/**
 * Every field has a default, so DeliveryModel() is an empty state whose getResolvedMethod returns
 * null.
 */
data class DeliveryModel(
    val availableEvneVo: List<DeliveryMode3> = emptyList(),
    val selectedDeliveryMode: DeliveryMode3? = null,
    val availableDeliveryMethods: List<DeliveryMethodModel> = emptyList(),
    val selectedDeliveryMethod: DeliveryMethod2? = null,
    val isGroceriesExpressDelivery: Boolean = false,
    val deliveryByTags: String? = null
) {

    /**
     * Get the selected delivery method with additional information
     */
    fun getResolvedMethod(): ResolvedDeliveryMethod? {
        // Nothing to resolve without a selected method
        val selected = selectedDeliveryMethod ?: return null

        // Find the corresponding method option from the selected method ID
        return resolveMethod(selected)
    }

    /**
     * Resolve a selected delivery method to more detailed information
     */
    private fun resolveMethod(selectedMethod: DeliveryMethod2): ResolvedDeliveryMethod? {
        // Find the corresponding method in options
        val methodOption =
            availableDeliveryMethods.find { it.id == selectedMethod.deliveryMethodId } ?: return null
        // An on-demand selection needs only the option. Its fields are copied, and the kept
        // deliveryMethodId equals the option id because of the find above.
        if (selectedMethod is DeliveryMethod2.OnDemand) {
            return ResolvedDeliveryMethod.OnDemand(
                deliveryMethodId = selectedMethod.deliveryMethodId,
                type = methodOption.type,
                value = methodOption.value,
                title = methodOption.title,
                subtitle = methodOption.subtitle,
                minTime = methodOption.minTime,
                maxTime = methodOption.maxTime,
                deliveredBy = methodOption.deliveredBy
            )
        }
        // A slot selection also needs its slot. If slotId is not among the option's
        // schedule.timeSlots, the whole resolution returns null. For example, a matching option
        // whose schedule lacks slot "s2" still gives null for a selection with slotId "s2".
        if (selectedMethod is DeliveryMethod2.Slot) {
            val slot =
                methodOption.schedule.timeSlots.find { it.id == selectedMethod.slotId } ?: return null
            return ResolvedDeliveryMethod.Slot(
                deliveryMethodId = selectedMethod.deliveryMethodId,
                type = methodOption.type,
                value = methodOption.value,
                title = methodOption.title,
                subtitle = methodOption.subtitle,
                minTime = methodOption.minTime,
                maxTime = methodOption.maxTime,
                deliveredBy = methodOption.deliveredBy,
                slot = slot,
            )
        }

        // Reached only when the selection is neither OnDemand nor Slot.
        throw NoWhenBranchMatchedException()
    }

    /**
     * id is the lowercase string returned by getType, which is not the text that parse checks for.
     */
    enum class DeliveryMode3(private val id: String) {
        DELIVERY("delivery"), TAKEAWAY("takeaway");

        fun getType(): String {
            return id
        }

        /**
         * True only for DELIVERY, so it is always the negation of isTakeaway.
         */
        fun getValue(): Boolean {
            return this == DELIVERY
        }

        fun isTakeaway(): Boolean {
            return this == TAKEAWAY
        }

        companion object Parser {
            /**
             * Only "TAKEOUT", in any letter case, maps to TAKEAWAY, and every other input maps to
             * DELIVERY. For example, parse("takeout") gives TAKEAWAY but parse("takeaway") gives
             * DELIVERY, so parse(getType()) returns the same constant only for DELIVERY.
             */
            fun parse(id: String): DeliveryMode3 {
                return id.equals("TAKEOUT", true)
                    .let { isTakeout ->
                        when (isTakeout) {
                            true -> TAKEAWAY
                            else -> DELIVERY
                        }
                    }
            }
        }

    }

    /**
     * Delivery method option model
     */
    data class DeliveryMethodModel(
        val id: String,
        val type: String?,
        val value: BigDecimal,
        val title: String,
        val subtitle: String,
        val minTime: Int,
        val maxTime: Int,
        val mode: DeliveryMode3,
        val priority: Int,
        val deliveredBy: String?,
        val schedule: ScheduleModel
    ) {

        /**
         * Schedule for delivery options
         */
        data class ScheduleModel(
            val hasOnDemand: Boolean,
            val timeSlots: List<TimeSlotModel>
        ) {
            /**
             * Time slot for scheduled delivery
             */
            data class TimeSlotModel(
                val id: String,
                val startDateTime: Date,
                val endDateTime: Date,
                val originalPrice: java.math.BigDecimal,
                val price: java.math.BigDecimal,
                val startTime: String,
                val endTime: String,
                val date: Date
            )
        }

        /**
         * Has no members; it gives DeliveryMethodModel a Companion receiver that extension
         * functions can target.
         */
        companion object
    }

    /**
     * Selected delivery method
     * Base class for different types of delivery method selections
     */
    sealed class DeliveryMethod2 {
        /**
         * Compared with DeliveryMethodModel.id when resolving. A value with no matching option
         * makes getResolvedMethod return null.
         */
        abstract val deliveryMethodId: String

        /**
         * OnDemand delivery method selected
         */
        data class OnDemand(
            override val deliveryMethodId: String
        ) : DeliveryMethod2()

        /**
         * Scheduled delivery method with a specific time slot
         */
        data class Slot(
            override val deliveryMethodId: String,
            val slotId: String
        ) : DeliveryMethod2()
    }

    /**
     * Resolved delivery method with full detail
     * Transformed representation of the selected method with all the relevant details
     */
    sealed class ResolvedDeliveryMethod {
        /**
         * Both subclasses carry these same fields, taken from the matched option, so callers can
         * read them without checking which subclass they got. Only Slot adds the chosen time slot.
         */
        abstract val deliveryMethodId: String
        abstract val type: String?
        abstract val value: BigDecimal
        abstract val title: String
        abstract val subtitle: String
        abstract val minTime: Int
        abstract val maxTime: Int
        abstract val deliveredBy: String?

        /**
         * Resolved OnDemand delivery method
         */
        data class OnDemand(
            override val deliveryMethodId: String,
            override val type: String?,
            override val value: BigDecimal,
            override val title: String,
            override val subtitle: String,
            override val minTime: Int,
            override val maxTime: Int,
            override val deliveredBy: String?
        ) : ResolvedDeliveryMethod()

        /**
         * Resolved Scheduled delivery method with time slot
         */
        data class Slot(
            override val deliveryMethodId: String,
            override val type: String?,
            override val value: BigDecimal,
            override val title: String,
            override val subtitle: String,
            override val minTime: Int,
            override val maxTime: Int,
            override val deliveredBy: String?,
            val slot: DeliveryMethodModel.ScheduleModel.TimeSlotModel
        ) : ResolvedDeliveryMethod()
    }
}
