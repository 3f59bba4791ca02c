/*
 * Immutable campaign data with display texts, one image and a list of donation entries.
 */
package app.donation.model

data class DonationCampaignModel(
    val id: String,
    val name:String,
    val title: String,
    val shortSubtitle: String,
    val image: DonationImageModel,
    val description: String,
    val donation: List<DonationInfoModel>
)
