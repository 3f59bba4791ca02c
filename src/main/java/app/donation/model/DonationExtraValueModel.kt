/*
 * Immutable data bounding an extra amount by min and max values plus a list of increments.
 */
package app.donation.model

data class DonationExtraValueModel(
    val title: String,
    val description: String,
    val minValue: DonationValueModel,
    val maxValue: DonationValueModel,
    val incrementalValue: List<DonationValueModel>
)
