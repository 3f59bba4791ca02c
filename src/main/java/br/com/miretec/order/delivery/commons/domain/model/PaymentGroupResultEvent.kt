/*
 * Order event recording whether a payment group's payment was approved.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class PaymentGroupResultEvent(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val isPaymentApproved: Boolean,
) : OrderEvent
