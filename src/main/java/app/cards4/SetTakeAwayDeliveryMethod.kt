/*
 * Applies a takeaway delivery method chosen by id while keeping the timing of the currently
 * resolved delivery. findDeliveryMethod builds an on-demand method when the resolution is on
 * demand. For a slot resolution, it builds a slot method when one of that id's slots has the same
 * start and end times as the resolved slot, and otherwise it returns null. Every update also marks
 * the takeaway dialog as shown.
 */
package app.cards4

import app.cart.DeliveryModel2
import app.cart.DeliveryModel.DeliveryMethod2 as DeliveryMethod
import app.cart.DeliveryModel.DeliveryMethodModel
import app.cart.DeliveryModel.ResolvedDeliveryMethod
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class SetTakeAwayDeliveryMethod(
  private val checkoutMediator: CheckoutUpdateMediator,
  private val eventEmittersHolder: EventsRouterRegistry
) : BaseCheckoutUseCase(), TakeAwayDeliveryMethodUseCase {

  override val cartRepository: CheckoutUpdateMediator
    get() = checkoutMediator
  override val eventEmitters: EventsRouterRegistry
    get() = eventEmittersHolder

  private fun findDeliveryMethod(
    delivery: DeliveryModel2,
    deliveryMethodId: String
  ): DeliveryMethod? {
    val currentDelivery = delivery.resolvedMethod

    if (currentDelivery is ResolvedDeliveryMethod.ResolvedOnDemand) {
      return DeliveryMethod.OnDemand(
        deliveryMethodId = deliveryMethodId
      )
    }

    if (currentDelivery is ResolvedDeliveryMethod.ResolvedSlot) {
      // Only slots of methods with the given id are searched. For example, a resolved start S and
      // end E select the first of that method's slots with start S and end E, and that slot's own
      // id is used.
      val deliveryMethods = delivery.deliveryMethods.filter {
        it.id == deliveryMethodId
      }
      val timeSlots = deliveryMethods.flatMapTo(mutableListOf()) {
        it.type.timeSlots
      }
      val timeSlot = timeSlots.firstOrNull {
        it.startDateTime == currentDelivery.slot.startDateTime &&
            it.endDateTime == currentDelivery.slot.endDateTime
      }

      if (timeSlot != null) {
        return DeliveryMethod.Slot(
          deliveryMethodId = deliveryMethodId,
          slotId = timeSlot.id
        )
      }
    }

    // Reached when the resolution is neither on demand nor a slot, or when no slot matches.
    return null
  }

  override suspend fun setTakeAwayDeliveryMethod(
    updateCheckoutHandler: UpdateCheckoutHandler,
    deliveryMethods: List<DeliveryMethodModel>,
    deliveryMethodId: String
  ) {
    runCheckoutUpdate(
      updateCheckoutHandler = updateCheckoutHandler,
      isTryToSelectLatestAddress = true
    ) {
      it.copy(
        onlineCart = it.onlineCart.copy(
          delivery = it.onlineCart.delivery.copy(
            selectedDeliveryMethod = findDeliveryMethod(it.onlineCart.delivery, deliveryMethodId)
          )
        ),
        offlineCart = it.offlineCart.copy(
          delivery = it.offlineCart.delivery.copy(
            hasShownTakeAwayDialog = true
          )
        )
      )
    }
  }
}
