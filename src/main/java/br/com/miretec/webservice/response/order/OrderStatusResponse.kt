/*
 * Pairs a required status code with an order number and date, both null by default.
 */
package br.com.miretec.webservice.response.order

import java.util.Date

data class OrderStatusResponse(
    val code: String,
    val orderNumber: Long? = null,
    val date: Date? = null
)
