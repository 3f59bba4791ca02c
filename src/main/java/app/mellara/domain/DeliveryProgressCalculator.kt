/*
 * Contract for deriving a Long delay from order details and a current date.
 */
package app.mellara.domain

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import java.util.Date

fun interface DeliveryProgressCalculator {
    fun calculateDelay(orderDetails: List<OrderDetail>, currentDate: Date): Long
}
