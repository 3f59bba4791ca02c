/*
 * Holds the tip record of one order, which is read and written as JSON through the adapter
 * generated for it.
 */
package br.com.miretec.repository.tip.model

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class OrderTip (
    val orderUuid: String,
    val showed: Boolean,
    val evaluatedDriver: Boolean,
    val tipValue: BigDecimal? = null,
    val isPositiveEvaluate: Boolean? = null
)
