/*
 * Chooses one delivery method, and for scheduled delivery its earliest interval, from a list. It
 * decides between the immediate and scheduling flows, ranks eligible methods by priority and
 * prefers the requested mode. When nothing fits, it defers to DeliveryMethodFallbacks.
 */
package app.deliverymethod

import app.merchant.cart.fromValue
import app.delivery.DeliveryMethod
import app.merchant.cart.DeliveryMode
import delivery.schedule.mapping.FindSelectedDeliveryMethodService

class DefaultDeliveryMethodResolver : FindSelectedDeliveryMethodService {

    override fun mapDeliveryMethods(
        deliveryMethods: List<DeliveryMethod>,
        mode: DeliveryMode,
        schedulingFlow: Boolean,
        allowSchedulingSelection: Boolean
    ): Pair<DeliveryMethod, String?>? {
        val hasAvailableForNow = deliveryMethods.any { it.hasAvailableNow() }
        val hasAvailableForScheduling = deliveryMethods.any { it.hasAvailableInterval() }

        // Switches to scheduling when nothing is deliverable now but intervals exist
        val isSchedulingFlow = schedulingFlow || (!hasAvailableForNow && hasAvailableForScheduling)
        // isAvailableFor receives the decided flow, so the candidate set differs between the
        // immediate and scheduling flows.
        val methods = deliveryMethods.filter { it.isAvailableFor(onlyScheduling = isSchedulingFlow) }
        // Sorted by ascending priority, so each firstOrNull below takes the lowest priority value
        // it can.
        val sortedWithPriority = methods.sortedWith(DeliveryMethodComparator())

        // Requested-mode matches are tried first, and sortedWithPriority is the cross-mode backup
        // in each branch.
        val filteredMethods = sortedWithPriority.filter {
            DeliveryMode.fromValue(it.getModeName()) == mode
        }
        // True only outside the scheduling flow and with some method deliverable now. For example,
        // take A (priority 2, requested mode) and B (priority 1, other mode), both deliverable
        // now. This branch returns A with a null interval.
        val schedulingAvailable = !isSchedulingFlow && deliveryMethods.any { it.hasAvailableNow() }

        val selectedMethod: Pair<DeliveryMethod, String?>? = when {
            schedulingAvailable -> {
                val selectedMethod = filteredMethods.firstOrNull { it.hasAvailableNow() }
                    ?: sortedWithPriority.firstOrNull { it.hasAvailableNow() }

                selectedMethod?.let {
                    it to null
                }
            }

            // When scheduling selection is not allowed, this branch is skipped and the fallback
            // decides.
            isSchedulingFlow && allowSchedulingSelection -> {
                val selectedMethod = filteredMethods.firstOrNull { it.hasAvailableInterval() }
                    ?: sortedWithPriority.firstOrNull { it.hasAvailableInterval() }

                selectedMethod?.let {
                    val intervalId = it.getEarliestIntervalId()
                    Pair(it, intervalId)
                }
            }

            else -> null
        }
        // A null from either branch, including an empty candidate list, goes to
        // DeliveryMethodFallbacks. It chooses from the unfiltered input list.
        return selectedMethod
            ?: DeliveryMethodFallbacks.resolve(
                deliveryMethods,
                mode,
                isSchedulingFlow
            )
    }

    class DeliveryMethodComparator : Comparator<DeliveryMethod> {
        override fun compare(o1: DeliveryMethod, o2: DeliveryMethod) =
            compareValues(o1.priority, o2.priority)
    }
}
