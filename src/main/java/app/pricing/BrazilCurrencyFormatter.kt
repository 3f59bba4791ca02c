/*
 * Formats money with the standard pt-BR locale currency format.
 */
package app.pricing

import java.text.NumberFormat
import java.util.Locale

class BrazilCurrencyFormatter : BaseMoneyFormatter(
    NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
)
