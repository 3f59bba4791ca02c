/*
 * Declares the analytics calls that the order-details screens make, so callers depend on this
 * contract rather than on a particular event sender. OrderDetailsTracker implements it and maps
 * each call to one event.
 */
package app.order.tracking2

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import service.di.OrderDetailsAccessPoint

interface OrderTracking {

    fun trackFeeTap(feeName: String, triggerFrom: String)

    fun trackSupportOpened(accessPoint: String?, orderStatus: String?)

    fun trackOrderStatus(orderUuid: String, orderStatus: String)

    fun trackReceiptPrinted(qrCode: String?, location: String?, printedAt: String)

    fun trackOrderDetailsOpened()

    fun trackPageView()

    fun trackOfflinePaymentChanged(orderDetail: OrderDetail)

    fun trackUiInteraction(uiType: String)

    fun trackOrderDetailsAction()

    fun trackOrderDetailsLoaded()

    fun trackCountSelection(accessPoint: OrderDetailsAccessPoint, position: Int)

    fun trackRefundValue(orderDetail: OrderDetail)

    fun trackAmountSelected(amount: Number?)

    fun trackValueAdded(orderDetail: OrderDetail)

    /**
     * This method receives the whole order so an implementation can derive the status label and
     * patch ids from it, not just the access point.
     */
    fun trackOrderDetailAccess(orderDetail: OrderDetail, accessPoint: OrderDetailsAccessPoint)
}
