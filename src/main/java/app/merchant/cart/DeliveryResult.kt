/*
 * Models the possible outcomes of resolving delivery for a cart: a usable delivery method, an
 * invalid time, a closed merchant, a merchant outside the service area, an unsupported case, or
 * quick-commerce delivery. Callers branch on the sealed subtypes.
 */
package app.merchant.cart

import app.delivery3.DeliveryMode2
import java.math.BigDecimal
import java.util.Date

sealed class DeliveryResult {
    data class DeliveryMethod(
        val date: String,
        val mode: DeliveryMode2,
        val startTime: String = "",
        val endTime: String = "",
        val price: BigDecimal?,
        val time: Long? = null,
        val hasMoreOptions: Boolean = true,
        val deliveryTitle: String? = null,
        val showGroceriesExpressLayout: Boolean = false,
        val showDeliveryTitle: Boolean = false,
        val slotId: String? = null,
    ) : DeliveryResult() {
        /**
         * True only when a price exists and compareTo finds it equal to zero, so 0.00 counts as
         * free while a null price does not.
         */
        val isFree: Boolean

            get() = (price != null && price.compareTo(BigDecimal.ZERO) == 0)
    }

    data class InvalidDeliveryTime(val mode: DeliveryMode2, val firstInitalTimeAvailable: String?,) :
        DeliveryResult()

    data class ClosedMerchant(
        val merchantType: String?,
        val openingHour: Date?,
        val openingDay: DeliveryDay,
    ) : DeliveryResult()

    /**
     * Carries no data, so one shared instance stands for every unsupported case.
     */
    object Unsupported : DeliveryResult()

    /**
     * Quick-commerce delivery: shown as its own on-demand card, so it carries no data.
     */
    object LanviTo : DeliveryResult()

    data class OutSideServiceArea(
        val district: String?,
        val addressAndNumber: String?,
        val merchantType: String?,
    ) : DeliveryResult()
}
