package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonClass

/**
 * Response for a transaction refund.
 *
 * This value object contains the specific information of a refund.
 *
 * @property value The amount of the refund.
 * @property type The type of the refund.
 * @property date The date of the refund.
 */
@JsonClass(generateAdapter = true)
public data class TransactionRefundResponse(
    val value: Long,
    val type: String,
    val date: String,
)
