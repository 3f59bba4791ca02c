/*
 * Turns BigDecimal and Double amounts into currency strings through DecimalFormat, adding a space
 * after the currency prefix. When the amount is null, most methods return the prefix followed by a
 * dash. The wallet formats treat input as cents of BRL and divide by 100 before formatting.
 */
package com.evvedex.movilepaysdk.toolkit

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class Prices {
    companion object {
        private val ONE_HUNDRED = BigDecimal.valueOf(100)

        fun format(price: BigDecimal?, locale: Locale?): String {
            val nf = NumberFormat.getCurrencyInstance(locale ?: Locale.getDefault())

            return if (price != null) {
                (nf as DecimalFormat).apply {
                    // Each call builds its own formatter, so appending the space changes only this
                    // instance.
                    positivePrefix += " "
                }.format(price)
            } else {
                "${prefix(locale)} -"
            }
        }

        fun formatNegative(price: BigDecimal?, locale: Locale?): String {
            val nf = NumberFormat.getCurrencyInstance(locale ?: Locale.getDefault())
            return if (price != null) {
                (nf as DecimalFormat).apply {
                    // The dash goes into the positive prefix, so a positive amount prints as a
                    // negative one. With prefix "R$" and 10, the output starts with "- R$ ".
                    this.positivePrefix = "- " + this.positivePrefix + " "
                }.format(price)
            } else {
                "${prefix(locale)} -"
            }
        }

        fun formatWithouPrefix(price: BigDecimal?): String {
            if (price == null) return "-"
            val nf = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
            return (nf as DecimalFormat)
                    .apply {
                        // The getter returns a copy of the symbols, so the edited copy must be
                        // assigned back. Trim then drops the spacing left where the symbol stood.
                        decimalFormatSymbols =
                                decimalFormatSymbols.apply {
                                    currencySymbol = ""
                                }
                    }
                    .format(price)
                    .trim()
        }

        fun prefix(locale: Locale?): String {
            val am = NumberFormat.getCurrencyInstance(locale ?: Locale.getDefault())
            return (am as DecimalFormat).positivePrefix
        }

        fun walletFormat(price: BigDecimal?): String {
            val nf = NumberFormat.getCurrencyInstance()
            nf.currency = java.util.Currency.getInstance("BRL")
            // Amounts are in cents: 1234 becomes 12.34, shown with the BRL currency in the default
            // locale's layout. Division by 100 always terminates, so it cannot throw.
            if (price == null) return "${(nf as DecimalFormat).positivePrefix} -"

            return (nf as DecimalFormat).apply {
                positivePrefix += " "
            }.format(price.divide(ONE_HUNDRED))
        }

        /**
         * Double
         */
        fun format(price: Double?, locale: Locale?) =
                price?.let { BigDecimal.valueOf(price) }?.let {
                    format(it, locale)
                } ?: "${prefix(locale)} -"

        /**
         * Using BigDecimal
         */
        fun format(price: BigDecimal?, currency: Currency): String {
            val nf = NumberFormat.getCurrencyInstance()
            nf.currency = currency
            return (nf as DecimalFormat).apply {
                positivePrefix += " "
            }.format(price)
        }

        /**
         * Given 0.15, this returns "-15%": the fraction is scaled by 100 and rounded to zero
         * decimals.
         */
        fun formatDiscount(discount: Double) = "-" + (discount * 100).format(0) + "%"
    }

}
