/*
 * Holds a bag's discount, partial and total amounts as Money values.
 */
package app.cart.model

import app.pricing.Money

data class BagSummaryModel(
    val discount: Money,
    val partial: Money,
    val total: Money
)
