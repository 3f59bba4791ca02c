package app.cards4

import app.cart.DeliveryModel2

/**
 * Used to check if we have duplicate takeaway delivery methods or not.
 * Takeaway delivery methods count as duplicates when more than one of them
 * offers the currently resolved on-demand mode or the same time slot schedule.
 */
interface DeliveryMethodValidator {

    /**
     * Returns true when more than one takeaway method offers the resolved on-demand mode or the
     * resolved slot's times.
     */
    fun hasDuplicateDeliveryMethods(deliveryModel: DeliveryModel2): Boolean

}
