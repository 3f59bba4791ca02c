/*
 * Display data for a delivery date card, pairing a Calendar with its strings.
 */
package app.checkout.payment

import java.util.Calendar

data class ConfirmPurchaseDeliveryUiModel(
    val date: Calendar,
    val title: String,
    val subtitle: String,
    val contentDescription: String
)
