package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

/**
 * Represents a total amount.
 * This value object encapsulates the total value
 * and the total value with discount.
 *
 * @property value The total amount.
 * @property valueWithDiscount The total amount with discount.
 */
@JsonClass(generateAdapter = true)
public data class Total(
    val value: Long,
    val valueWithDiscount: Long,
)
