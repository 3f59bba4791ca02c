package delivery.schedule.mapping

import app.delivery3.DeliveryMethod
import app.merchant.cart.DeliveryMode

interface FindSelectedDeliveryMethodService {
    /**
     * The second element of the returned pair may be null; null when there is no method to pick.
     */
    fun mapDeliveryMethods(
        deliveryMethods: List<DeliveryMethod>,
        mode: DeliveryMode,
        schedulingFlow: Boolean,
        allowSchedulingSelection: Boolean
    ): Pair<DeliveryMethod, String?>?
}
