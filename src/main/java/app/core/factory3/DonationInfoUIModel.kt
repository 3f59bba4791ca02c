/*
 * View data for donation options: default values plus an optional custom amount.
 */
package app.core.factory3

internal data class DonationInfoUIModel constructor(
    val id: String,
    val defaultValues: List<DonationValue>,
    val extraValue: DonationExtraValueUIModel?,
)
