/*
 * Checks whether a chosen delivery method is still offered and picks a default method for a
 * delivery mode. Availability is matched by method id, and for slots also by slot id. The default
 * prefers on-demand over the first listed time slot.
 */
package app.checkout9

import app.cart.DeliveryModel.DeliveryMethod2
import app.cart.DeliveryModel.DeliveryMethodModel
import app.cart.DeliveryModel.DeliveryMode3

class PaymentMethodSelector() {

    fun isMethodAvailable(
        availableMethods: List<DeliveryMethodModel>,
        selectedMethod: DeliveryMethod2
    ): Boolean {
        return when (selectedMethod) {
            is DeliveryMethod2.OnDemand -> {
                // An on-demand choice is available when any offered method has the same id.
                availableMethods.any { it.id == selectedMethod.deliveryMethodId }
            }

            is DeliveryMethod2.Slot -> {
                // Slots are gathered from every method that shares the id, not only the first one.
                val timeSlots =
                    availableMethods.filter { it.id == selectedMethod.deliveryMethodId }
                        .flatMap { it.schedule.timeSlots }
                // For example, method 3 with slots 7 and 8 makes Slot(3, 8) available and Slot(3,
                // 9) unavailable.
                timeSlots.isNotEmpty() && timeSlots.any { it.id == selectedMethod.slotId }
            }
        }
    }

    fun selectMethod(
        availableMethods: List<DeliveryMethodModel>,
        selectedMode: DeliveryMode3
    ): DeliveryMethod2? {
        // Only the first method with the given mode is considered. If none has it, the result is
        // null.
        val deliveryMethod = availableMethods.firstOrNull { it.mode == selectedMode } ?: return null

        // When a method offers on-demand, that wins even if it also has time slots.
        return if (deliveryMethod.schedule.hasOnDemand) {
            DeliveryMethod2.OnDemand(deliveryMethodId = deliveryMethod.id)
        } else if (deliveryMethod.schedule.timeSlots.isNotEmpty()) {
            DeliveryMethod2.Slot(
                deliveryMethodId = deliveryMethod.id,
                slotId = deliveryMethod.schedule.timeSlots.first().id
            )
        } else {
            // A method with neither on-demand nor slots gives no selection.
            null
        }
    }
}
