/*
 * Carries an optional discount label, null when constructed without arguments.
 */
package app.cart

data class OfflineSummaryModel(
    val discountLabel: String? = null
)
