/*
 * Plain view data pairing an image URL with its description text.
 */
package app.core.factory3

internal data class DonationImageUIModel constructor(
    val url: String,
    val description: String,
)
