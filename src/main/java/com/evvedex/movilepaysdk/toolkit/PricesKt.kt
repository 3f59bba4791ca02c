/*
 * Extension helpers. Long values are formatted as BRL wallet amounts in cents, Double values are
 * rendered with a fixed number of decimals in the default locale, and strings lose every non-digit
 * character.
 */
@file:JvmName("PricesKt")

package com.evvedex.movilepaysdk.toolkit

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat

fun Long.walletFormat(): String {
    val longBigDecimal = BigDecimal.valueOf(this)
    val nf = NumberFormat.getCurrencyInstance()
    nf.currency = java.util.Currency.getInstance("BRL")
    return (nf as DecimalFormat)
            .apply {
                positivePrefix += " "
            }
            .format((longBigDecimal)?.divide(BigDecimal.valueOf(100)))
}

fun Double.format(digits: Int) = String.format("%.${digits}f", this)

val String.onlyNumbers: String
    get() = this.replace("[^0-9]".toRegex(), "")
