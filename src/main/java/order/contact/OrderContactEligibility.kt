/*
 * Decides whether an order's merchant can be contacted: the order must be untrackable and not
 * concluded, cancelled or declined, and the merchant phone must be non-blank. When only the phone
 * is missing, invoke logs an InvalidTelephone error carrying the merchant id through the injected
 * ErrorLogger.
 */
package order.contact

import app.functions.OrderDetailPredicate
import app.lormevel.LormeVelError
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import error.logging.ErrorLogger

class OrderContactEligibility(private val errorLogger: ErrorLogger) : OrderDetailPredicate {

    override fun invoke(orderDetail: OrderDetail): Boolean {
        val isPhoneEmpty = orderDetail.merchant.phoneNumber.isNullOrBlank()
        val isTrackableInProgress = orderDetail.isUntrackableInProgress()

        // Orders that are trackable or finished never log, even when the phone is missing.
        if (isTrackableInProgress && isPhoneEmpty) {
            orderDetail.merchant.id.reportMissingPhone()
        }

        return isTrackableInProgress && !isPhoneEmpty
    }

    private fun OrderDetail.isOrderInProgress(): Boolean {
        return !listOf(OrderStatus.CONCLUDED, OrderStatus.CANCELLED, OrderStatus.DECLINED)
            .contains(lastStatus)
    }

    private fun String.reportMissingPhone() {
        LormeVelError.InvalidTelephone(restaurantId = this)
            .also(errorLogger::log)
    }

    private fun OrderDetail.isUntrackableInProgress(): Boolean {
        return !details.isTrackable && isOrderInProgress()
    }
}
