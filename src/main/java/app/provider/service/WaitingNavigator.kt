/*
 * Navigation contract for the waiting flow. It opens the waiting screen for an order, with
 * CHECKOUT and false as defaults, and may show a Pix dialog based on order events. It also shows a
 * route dialog for an address and opens the Pix code screen.
 */
package app.provider.service

import app.analytics9.Screen
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.WaitingAddress
import pix.model.PixPendingOrderDetail

interface WaitingNavigator {
    fun showWaiting(orderUuid: String, accessPoint: Screen = Screen.CHECKOUT, isFirstPixPayment: Boolean = false)
    fun showPixCesDialogIfNeeded(events: List<OrderEvent>)
    fun showRouteDialog(address: WaitingAddress)

    fun openPixCode(paymentData: PixPendingOrderDetail)
}
