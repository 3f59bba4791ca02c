/*
 * Pairs a delivery fee's value with its discounted value, both BigDecimal.
 */
package br.com.miretec.order.delivery.commons.domain.model

import java.math.BigDecimal

data class DeliveryFee(
    val value: BigDecimal,
    val valueWithDiscount: BigDecimal
)
