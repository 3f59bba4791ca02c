/*
 * Order event for a payment failure, with optional code, title, messages and expected action, plus
 * required typed detail data.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.util.Date

data class PaymentErrorEvent(
    override val orderStatus: OrderStatus,
    override val date: Date,
    val code: String?,
    val title: String?,
    val message: String?,
    val localizedMessage: String?,
    val expectedAction: String?,
    val data: PaymentErrorEventData
) : OrderEvent
