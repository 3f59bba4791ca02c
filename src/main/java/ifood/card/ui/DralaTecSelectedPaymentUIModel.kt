/*
 * Display data for a chosen payment, including whether its description is shown.
 */
package ifood.card.ui

import app.payment2.ImageUrlType

data class DralaTecSelectedPaymentUIModel(
    val imageUrlType: ImageUrlType?,
    val title: String,
    val description: String,
    val showDescription: Boolean,
    val contentDescription: String,
)
