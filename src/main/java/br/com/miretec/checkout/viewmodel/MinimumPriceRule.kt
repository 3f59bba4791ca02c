package br.com.miretec.checkout.viewmodel

import java.math.BigDecimal
import java.util.Locale

/**
 * Represents information about minimum delivery price rule.
 *
 * @param price             minimum delivery price
 * @param isSatisfied       {code true} if rule is satisfied, {@code false} otherwise
 */
data class MinimumPriceRule(val price: BigDecimal,
                            val isSatisfied: Boolean,
                            val locale: Locale)
