/*
 * Decides whether an order can be tipped through the tip-on-waiting path. The remote switch must
 * be on, and the order must be inside the tip period, tippable and trackable. It must be paid
 * online or allowed by the offline flag, and be a delivery whose driver has a name. Unlike
 * DefaultOfflineTipEligibility, it does not require the order to be concluded and does not exclude
 * dark kitchens.
 */
package tip.domain

import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.isValidPeriodToTip
import data.factory.OfflinePaymentTipFlag
import data.factory.TipOnWaitingConfig

class TipOnWaitingEligibility(
    tipOnWaitingRemoteConfigService: TipOnWaitingConfig,
    orderEnableTipForOfflinePayment: OfflinePaymentTipFlag
) : TipOnWaitingCheck {

    private val tipOnWaitingConfig = tipOnWaitingRemoteConfigService
    private val offlinePaymentTipFlag = orderEnableTipForOfflinePayment

    private fun hasDriverName(orderDetail: OrderDetail): Boolean {
        return (orderDetail.delivery as? DeliveryMode.Delivery)?.driver?.name != null
    }

    override operator fun invoke(orderDetail: OrderDetail): Boolean {
        return tipOnWaitingConfig.isTipOnWaitingEnabled &&
                orderDetail.isValidPeriodToTip() &&
                (orderDetail.orderPayments.isOnline || offlinePaymentTipFlag.isEnabled) &&
                orderDetail.details.isTippable &&
                orderDetail.details.isTrackable &&
                hasDriverName(orderDetail)
    }
}
