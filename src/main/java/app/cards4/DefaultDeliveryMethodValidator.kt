/*
 * Decides whether the current takeaway selection is ambiguous because more than one available
 * takeaway method offers it. On-demand selections count takeaway methods with on-demand
 * scheduling, and slot selections count takeaway methods with a slot matching the chosen slot's
 * start and end times.
 */
package app.cards4

import app.cart.DeliveryModel2
import app.cart.DeliveryModel.ResolvedDeliveryMethod
import app.common.orFalse

class DefaultDeliveryMethodValidator : DeliveryMethodValidator {

  override fun hasDuplicateDeliveryMethods(deliveryModel: DeliveryModel2): Boolean {
    // A null selected mode counts as not takeaway, so the result is false.
    if (deliveryModel.selectedDeliveryMode?.isTakeaway().orFalse()) {
      val resolvedDelivery = deliveryModel.getResolvedMethod()

      if (resolvedDelivery is ResolvedDeliveryMethod.OnDemand) {
        val onDemandFilteredList = deliveryModel.availableDeliveryMethods.filter {
          it.mode.isTakeaway() && it.schedule.hasOnDemand
        }

        if (onDemandFilteredList.size > 1) {
          return true
        }
      } else if (resolvedDelivery is ResolvedDeliveryMethod.Slot) {
        // Slot ids are looked up across every available method, not only takeaway ones, to recover
        // the chosen slot's times.
        val timeSlots = deliveryModel.availableDeliveryMethods.flatMapTo(mutableListOf()) {
          it.schedule.timeSlots
        }
        val selectedTimeSlot = timeSlots.find {
          it.id == resolvedDelivery.slot.id
        }

        val slotFilteredList = deliveryModel.availableDeliveryMethods.filter {
          it.mode.isTakeaway() && it.schedule.timeSlots.any { timeSlot ->
            timeSlot.startTime == selectedTimeSlot?.startTime && timeSlot.endTime == selectedTimeSlot.endTime
          }
        }

        if (slotFilteredList.size > 1) {
          return true
        }
      }
    }

    return false
  }
}
