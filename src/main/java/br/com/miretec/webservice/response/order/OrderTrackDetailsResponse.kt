/*
 * Combines nullable createdAt and updatedAt values, tippable and trackable flags that default to
 * false, and optional tip and driver details.
 */
package br.com.miretec.webservice.response.order

data class OrderTrackDetailsResponse(
    val createdAt: Long?,
    val updatedAt: Long?,
    val tippable: Boolean = false,
    val trackable: Boolean = false,
    val tip: OrderTipDetailsResponse? = null,
    val driver: OrderDriverDetailsResponse? = null
)
