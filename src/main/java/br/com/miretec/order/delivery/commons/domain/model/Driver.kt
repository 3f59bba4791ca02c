/*
 * Holds a driver's id, type, name, photo, plate and optional tip; only licensePlate cannot be
 * reassigned.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.math.BigDecimal

data class Driver(
    var id: String?,
    var type: DriverType,
    var name: String,
    var photoUrl: String? = null,
    val licensePlate: String? = null,
    var tip: BigDecimal? = null
)
