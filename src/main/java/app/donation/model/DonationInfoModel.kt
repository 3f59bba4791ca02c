/*
 * Immutable donation entry with preset values; extraValue is nullable, so callers must handle its
 * absence.
 */
package app.donation.model

data class DonationInfoModel(
    val id: String,
    val defaultValues: List<DonationValueModel>,
    val extraValue: DonationExtraValueModel?
)
