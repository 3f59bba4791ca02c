/*
 * Immutable pairing of a Double amount with its display label.
 */
package app.donation.model

data class DonationValueModel(
    val value: Double,
    val label: String
)
