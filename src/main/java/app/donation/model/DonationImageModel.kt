/*
 * Immutable pairing of an image URL with its description text.
 */
package app.donation.model

data class DonationImageModel(
    val url: String,
    val description: String
)
