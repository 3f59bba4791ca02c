/*
 * Formats prices as localized currency strings using java.text NumberFormat, with
 * FlavorConfig.locale used when no locale is given and FlavorConfig.isCountryRestricted deciding
 * by default whether fraction digits are dropped. Each call builds a fresh formatter, so the
 * changes it makes to digits, currency or prefix stay local to that call. A null price gives the
 * currency prefix followed by " -" instead of a number. Double overloads go through
 * BigDecimal.valueOf, and currency-code overloads resolve the code through getCurrency, which
 * falls back to the default locale's currency.
 */
package br.com.miretec.core.model

import config.flavor.FlavorConfig
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class Prices {

    companion object {
        /**
         * Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
         * 4217 code, and that case is answered with the currency of FlavorConfig.locale, so a bad
         * code still formats.
         */
        private fun getCurrency(currencyCode: String): Currency {
            return try {
                Currency.getInstance(currencyCode)
            } catch (e: IllegalArgumentException) {
                Currency.getInstance(FlavorConfig.locale)
            }
        }

        fun format(
            price: BigDecimal?,
            locale: Locale? = FlavorConfig.locale,
            ignoreFractionDigits: Boolean = FlavorConfig.isCountryRestricted
        ): String {
            // For a null price the result is the locale's currency prefix, then a space and a
            // dash.
            if (price == null) return "${prefix(locale)} -"

            // The cast relies on getCurrencyInstance returning a DecimalFormat, and a null locale
            // falls back to FlavorConfig.locale.
            return with(NumberFormat.getCurrencyInstance(locale ?: FlavorConfig.locale) as DecimalFormat) {
                // With no fraction digits, DecimalFormat's default HALF_EVEN rounding applies,
                // e.g. 10.5 gives "10" and 11.5 gives "12" after the symbol.
                if (ignoreFractionDigits) maximumFractionDigits = 0
                format(price)
            }
        }

        fun formatNegative(
            price: BigDecimal?,
            locale: Locale?,
            ignoreFractionDigits: Boolean = FlavorConfig.isCountryRestricted
        ): String {
            if (price == null) return "${prefix(locale)} -"

            return with(NumberFormat.getCurrencyInstance(locale ?: FlavorConfig.locale) as DecimalFormat) {
                if (ignoreFractionDigits) maximumFractionDigits = 0
                // The minus is written into the positive prefix, so a positive price such as 5 is
                // shown with "- " before the symbol; a negative price still uses the untouched
                // negative prefix.
                positivePrefix = "- $positivePrefix"
                format(price)
            }
        }

        fun formatNegative(
            price: BigDecimal?,
            currency: Currency,
            locale: Locale = FlavorConfig.locale,
            ignoreFractionDigits: Boolean = FlavorConfig.isCountryRestricted
        ): String {
            if (price == null) return "${prefix(currency.currencyCode, locale)} -"

            return with(NumberFormat.getCurrencyInstance(locale)) {
                if (ignoreFractionDigits) maximumFractionDigits = 0
                this.currency = currency
                (this as DecimalFormat).apply { positivePrefix = "- $positivePrefix" }.format(price)
            }
        }

        /**
         * BigDecimal.valueOf uses the shortest decimal form of the Double, so 0.1 is formatted as
         * 0.1 and not as its binary expansion.
         */
        fun format(
            price: Double?,
            locale: Locale? = FlavorConfig.locale,
            ignoreFractionDigits: Boolean = FlavorConfig.isCountryRestricted
        ): String {
            return if (price != null) {
                format(BigDecimal.valueOf(price), locale, ignoreFractionDigits)
            } else {
                "${prefix(locale)} -"
            }
        }

        /**
         * Formats the bare number without a currency symbol, and a null price gives " - ".
         */
        fun formatWithoutSymbol(
            price: Double?,
            locale: Locale? = FlavorConfig.locale,
            ignoreFractionDigits: Boolean = FlavorConfig.isCountryRestricted
        ): String {
            return if (price != null) {
                NumberFormat.getInstance(locale ?: FlavorConfig.locale).apply {
                    // Uses the formatter's own currency to pick the minimum decimals, or 2 if it
                    // has none; if ignoreFractionDigits then sets the maximum to 0, the minimum is
                    // lowered to 0 as well, so 3.5 prints with no decimals.
                    minimumFractionDigits = currency?.defaultFractionDigits ?: 2
                    if (ignoreFractionDigits) maximumFractionDigits = 0
                }.format(price)
            } else {
                " - "
            }
        }

        fun format(
            price: BigDecimal?,
            currency: Currency,
            locale: Locale = FlavorConfig.locale,
            ignoreFractionDigits: Boolean = FlavorConfig.isCountryRestricted
        ): String {
            if (price == null) return "${prefix(currency.currencyCode, locale)} -"

            return with(NumberFormat.getCurrencyInstance(locale)) {
                if (ignoreFractionDigits) maximumFractionDigits = 0
                this.currency = currency
                (this as DecimalFormat).format(price)
            }
        }

        /**
         * This overload has no ignoreFractionDigits parameter, so the decimals always follow the
         * currency format of the locale.
         */
        fun format(
            price: Double?,
            currency: Currency,
            locale: Locale = FlavorConfig.locale
        ): String {
            if (price == null) return "${prefix(currency.currencyCode, locale)} -"

            return with(NumberFormat.getCurrencyInstance(locale)) {
                this.currency = currency
                (this as DecimalFormat).format(price)
            }
        }

        /**
         * Returns the text before the number in the locale's currency format, which can be empty
         * for locales that put the symbol after the number.
         */
        fun prefix(locale: Locale?): String {
            return (NumberFormat.getCurrencyInstance(locale ?: FlavorConfig.locale) as DecimalFormat).positivePrefix
        }

        /**
         * Resolves the code through getCurrency, so even an unknown code produces a prefix for the
         * null-price text.
         */
        private fun prefix(currencyCode: String, locale: Locale): String {
            return with(NumberFormat.getCurrencyInstance(locale)) {
                this.currency = getCurrency(currencyCode)
                (this as DecimalFormat).positivePrefix
            }
        }

        fun format(
            price: BigDecimal?,
            currencyCode: String,
            locale: Locale = FlavorConfig.locale,
            ignoreFractionDigits: Boolean = FlavorConfig.isCountryRestricted
        ): String {
            if (price == null) return "${prefix(currencyCode, locale)} -"

            return with(NumberFormat.getCurrencyInstance(locale)) {
                if (ignoreFractionDigits) maximumFractionDigits = 0
                this.currency = getCurrency(currencyCode)
                (this as DecimalFormat).format(price)
            }
        }
    }
}
