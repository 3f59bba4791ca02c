/*
 * Immutable record of an enabled flag, institution, campaign id and three Long amounts.
 */
package app.donation.model

data class DonationDetailsModel(
    val isEnable: Boolean,
    val institutionName : String,
    val campaignId: String,
    val highValue: Long,
    val mediumValue: Long,
    val lowValue: Long,
)
