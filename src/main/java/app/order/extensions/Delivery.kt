/*
 * Derives delivery state from the online cart's delivery model, returning null, empty or false for
 * a null cart. The destination is the merchant address when take-away is selected and the offline
 * customer's address otherwise.
 */
package app.order.extensions

import app.cart.AddressModel
import app.cart.Cart
import app.cart.DeliveryModel
import app.common.orFalse

fun Cart?.availableEvneVo(): List<DeliveryModel.DeliveryMode3> = delivery()?.availableEvneVo ?: emptyList()

fun Cart?.delivery(): DeliveryModel? = this?.onlineCart?.delivery

fun Cart?.destinationAddress(): AddressModel? = if (isTakeAwayModeSelected()) merchantAddress() else customerAddress()

fun Cart?.selectedDeliveryMethod(): DeliveryModel.ResolvedDeliveryMethod? = delivery()?.getResolvedMethod()

fun Cart?.selectedDeliveryMode(): DeliveryModel.DeliveryMode3? = delivery()?.selectedDeliveryMode

fun Cart?.selectedScheduledDeliveryMethodSlot(): DeliveryModel.DeliveryMethodModel.ScheduleModel.TimeSlotModel? =
    (selectedDeliveryMethod() as? DeliveryModel.ResolvedDeliveryMethod.Slot)?.slot

fun Cart?.isDeliveryModeSelected(): Boolean = selectedDeliveryMode()?.getValue().orFalse()

/**
 * A missing address or a missing accuracy flag counts as not accurate, so a null cart returns
 * true.
 */
fun Cart?.isDestinationAddressNotAccurate(): Boolean {
    val accuracy = destinationAddress()?.isAccurate
    return accuracy == null || !accuracy
}

fun Cart?.isNotTakeAwayModeSelected(): Boolean = !isTakeAwayModeSelected()

/**
 * Only the Slot variant of the resolved method counts as scheduled.
 */
fun Cart?.isScheduledDelivery(): Boolean = selectedDeliveryMethod() is DeliveryModel.ResolvedDeliveryMethod.Slot

fun Cart?.isTakeAwayModeSelected(): Boolean = selectedDeliveryMode()?.isTakeaway().orFalse()
