/*
 * Gives the last-resort choice when the resolver's branches pick nothing. It takes the method with
 * the lowest priority value, preferring the requested mode.
 */
package app.deliverymethod

import app.merchant.cart.fromValue
import app.delivery.DeliveryMethod
import app.merchant.cart.DeliveryMode

object DeliveryMethodFallbacks {

    fun resolve(
        deliveryMethods: List<DeliveryMethod>,
        mode: DeliveryMode,
        isSchedulingFlow: Boolean
    ): Pair<DeliveryMethod, String?>? =
        pickDefaultDelivery(deliveryMethods, mode, isSchedulingFlow)

    private fun pickDefaultDelivery(
        deliveryMethods: List<DeliveryMethod>,
        mode: DeliveryMode,
        isSchedulingFlow: Boolean
    ): Pair<DeliveryMethod, String?>? {
        val matchingModes = deliveryMethods.filter { DeliveryMode.fromValue(it.getModeName()) == mode }
        // If no method has the requested mode, all methods compete. An empty input list returns
        // null on the next line.
        val candidates = matchingModes.ifEmpty { deliveryMethods }
        val defaultMethod = candidates.minByOrNull { it.priority } ?: return null
        // The earliest interval is attached only when the method can't deliver now and the flow is
        // scheduling.
        val intervalId =
            if (!defaultMethod.hasAvailableNow() && isSchedulingFlow) defaultMethod.getEarliestIntervalId() else null
        return defaultMethod to intervalId
    }
}
