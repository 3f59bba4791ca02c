/*
 * Formats money with the es-CO currency format, after passing it through withNoFractionDigits.
 */
package app.pricing

import java.text.NumberFormat
import java.util.Locale
import textformat.withNoFractionDigits

class ColombiaCurrencyFormatter : BaseMoneyFormatter(
    NumberFormat.getCurrencyInstance(Locale("es", "CO")).withNoFractionDigits()
)
