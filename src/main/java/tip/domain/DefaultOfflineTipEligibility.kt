/*
 * Decides whether an order can be tipped. It must be a delivery whose driver has a name, be
 * tippable, not come from a dark kitchen, be concluded, and be inside the tip period. It must also
 * be paid online, unless the offline-payment flag is on.
 */
package tip.domain

import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.isConcluded
import br.com.miretec.order.delivery.commons.domain.model.isValidPeriodToTip
import data.factory.OfflinePaymentTipFlag

class DefaultOfflineTipEligibility(
    orderEnableTipForOfflinePayment: OfflinePaymentTipFlag
) : OfflineTipEligibility {

    private val offlinePaymentTipFlag = orderEnableTipForOfflinePayment

    private fun OrderDetail.isEligibleForTip(): Boolean =
        delivery is DeliveryMode.Delivery &&
                details.isTippable &&
                !details.isDarkKitchen &&
                (orderPayments.isOnline || offlinePaymentTipFlag.isEnabled) &&
                this.isConcluded() &&
                this.isValidPeriodToTip()


    /**
     * The driver-name check runs after the extension, so the cast only happens for orders already
     * known to be deliveries.
     */
    override operator fun invoke(orderDetail: OrderDetail): Boolean =
        orderDetail.isEligibleForTip() && (
                orderDetail.delivery as? DeliveryMode.Delivery
            )?.driver?.name != null
}
