package br.com.miretec.database.entity.order

import java.math.BigDecimal

/**
 * Contains the details about a Order Tip.
 * */
data class EmbeddedOrderTip(
    val value: BigDecimal,
    val tippedAt: Long
)
