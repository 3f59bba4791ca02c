/*
 * Holds an order's origin and destination, each possibly absent.
 */
package br.com.miretec.order.delivery.commons.domain.model

import location.Location2

data class OrderLocation(
    val origin: Location2?,
    val destination: Location2?
)
