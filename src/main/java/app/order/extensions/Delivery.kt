package app.order.extensions

import app.cart.AddressModel
import app.cart.Cart
import cart.DeliveryModel
import common.orFalse

fun Cart?.availableEvneVo(): List<DeliveryModel.DeliveryMode> = delivery()?.evneVo ?: emptyList()

fun Cart?.delivery(): DeliveryModel? = this?.onlineCart?.delivery

/**
 * Takeaway orders go to the merchant's address, all others to the customer's.
 */
fun Cart?.destinationAddress(): AddressModel? = if (isTakeAwayModeSelected()) merchantAddress() else customerAddress()

fun Cart?.selectedDeliveryMethod(): DeliveryModel.ResolvedDeliveryMethod? = delivery()?.resolvedMethod

fun Cart?.selectedDeliveryMode(): DeliveryModel.DeliveryMode? = delivery()?.selectedDeliveryMode

fun Cart?.selectedScheduledDeliveryMethodSlot(): DeliveryModel.DeliveryMethod.Scheduled.TimeSlotModel? =
    (selectedDeliveryMethod() as? DeliveryModel.ResolvedDeliveryMethod.ResolvedSlot)?.slot

/**
 * Null mode or value counts as not selected.
 */
fun Cart?.isDeliveryModeSelected(): Boolean = selectedDeliveryMode()?.value.orFalse()

/**
 * An unknown accuracy, including a missing address, counts as not accurate.
 */
fun Cart?.isDestinationAddressNotAccurate(): Boolean {
    val accuracy = destinationAddress()?.isAccurate()
    return accuracy == null || !accuracy
}

fun Cart?.isNotTakeAwayModeSelected(): Boolean = !isTakeAwayModeSelected()

/**
 * Only a resolved slot method counts as scheduled; a missing method is not.
 */
fun Cart?.isScheduledDelivery(): Boolean = selectedDeliveryMethod() is DeliveryModel.ResolvedDeliveryMethod.ResolvedSlot

/**
 * False when no mode is selected.
 */
fun Cart?.isTakeAwayModeSelected(): Boolean = selectedDeliveryMode()?.isTakeaway().orFalse()
