package app.core.factory3

/**
 * Immutable view data for one donation campaign, grouping its texts with nested image and donation
 * models.
 */
internal data class DonationCampaignUIModel constructor(
    val id: String,
    val name: String,
    val title: String,
    val shortSubtitle: String,
    val image: DonationImageUIModel,
    val description: String,
    val donation: DonationInfoUIModel,
)
