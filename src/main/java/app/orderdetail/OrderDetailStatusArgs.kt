/*
 * Snapshots the status-related facts of an OrderDetail through the secondary constructor.
 * lastStatus, concludedTime and isPixPayment are public properties. Bag update, cancellation,
 * discount and delay are private fields, read only through the accessor functions below.
 */
package app.orderdetail

import app.date.formatDate
import br.com.miretec.order.delivery.commons.domain.model.Cancellation
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus

data class OrderDetailStatusArgs(
    val lastStatus: OrderStatus,
    private val isGroupOrder: Boolean,
    private val hasDiscount: Boolean,
    private val isOnlinePayment: Boolean,
    private val cancellation: Cancellation?,
    val concludedTime: String?,
    private val bagUpdated: Boolean,
    private val isDelayed: Boolean,
    val isPixPayment: Boolean
) {

    /**
     * isGroupOrder is true whenever the order has any group at all. concludedTime is the closing
     * time passed through formatDate and keeps the property's nullable type.
     */
    constructor(order: OrderDetail) : this(
        lastStatus = order.lastStatus,
        isGroupOrder = order.group != null,
        hasDiscount = order.getHasDiscount(),
        isOnlinePayment = order.orderPayments.isOnline,
        cancellation = order.details.cancellation,
        concludedTime = order.closedAt.formatDate(),
        bagUpdated = order.bag.updated,
        isDelayed = order.details.isDelayed,
        isPixPayment = order.orderPayments.isPix()

    )

    fun isBagUpdated() = bagUpdated

    fun getCancellation() = cancellation

    fun hasDiscount() = hasDiscount

    fun isDelayed() = isDelayed
}
