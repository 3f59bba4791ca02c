/*
 * Cart money figures held as BigDecimal.
 */
package app.cart

import java.math.BigDecimal

/**
 * Every amount starts at zero, benefits starts empty and fees is null.
 */
data class SummaryModel(
  val credit: BigDecimal = BigDecimal.ZERO,
  val subtotal: BigDecimal = BigDecimal.ZERO,
  val deliveryFee: BigDecimal = BigDecimal.ZERO,
  val total: BigDecimal = BigDecimal.ZERO,
  val benefits: Map<String, BigDecimal> = emptyMap(),
  val fees: FeesModel? = null
)
