/*
 * Converts a campaign API response into the app's campaign model. The image goes through the image
 * mapper, each donation entry goes through the info mapper, and the other fields are copied across
 * unchanged.
 */
package app.feature.common

import app.core.mapping.Mapper
import app.donation.model.DonationCampaignModel
import br.com.miretec.donation.api.model.DonationCampaignResponse

public class DonationCampaignMapper(
  private val imageMapper: DonationImageMapper,
  private val infoMapper: DonationInfoMapper
) : Mapper<DonationCampaignResponse, DonationCampaignModel> {
  public override fun mapFrom(from: DonationCampaignResponse): DonationCampaignModel {
    val id = from.id
    val name = from.name
    val title = from.title
    val shortSubtitle = from.shortSubtitle
    val image = imageMapper.mapFrom(from.image)
    val description = from.description
    val donation = from.donation

    // Each donation entry becomes one info model, in the same order. An empty list gives an empty
    // destination list.
    val destination = donation.map { infoMapper.mapFrom(it) }
    return DonationCampaignModel(id, name, title, shortSubtitle, image, description, destination)
  }
}
