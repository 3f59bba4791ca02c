/*
 * Builds an image model by copying the response's URL and description unchanged; the campaign
 * mapper uses it for the campaign image.
 */
package app.feature.common

import app.core.mapping.Mapper
import app.donation.model.DonationImageModel
import br.com.miretec.donation.api.model.DonationImageResponse

public class DonationImageMapper : Mapper<DonationImageResponse, DonationImageModel> {
  public override fun mapFrom(from: DonationImageResponse): DonationImageModel {
    val url = from.url
    val description = from.description
    return DonationImageModel(url, description)
  }
}
