/*
 * Maps an optional extra-value response to an optional model. The min value, the max value and
 * each incremental value all go through the shared value mapper.
 */
package app.feature.common

import app.core.mapping.Mapper
import app.donation.model.DonationExtraValueModel
import br.com.miretec.donation.api.model.DonationExtraValueResponse

public class DonationExtraValueMapper(
  private val donationValueMapper: DonationValueMapper
) : Mapper<DonationExtraValueResponse?, DonationExtraValueModel?> {
  /**
   * A null response gives null rather than a model, so the info mapper can pass an absent extra
   * value straight through without its own check.
   */
  public override fun mapFrom(from: DonationExtraValueResponse?): DonationExtraValueModel? {
    if(from != null) {
      val title = from.title
      val description = from.description
      val minValue = donationValueMapper.mapFrom(from.minValue)
      val maxValue = donationValueMapper.mapFrom(from.maxValue)
      val incrementalValue = from.incrementalValue

      val destination = incrementalValue.map { donationValueMapper.mapFrom(it) }
      return DonationExtraValueModel(title, description, minValue, maxValue, destination)
    } else {
      return null
    }
  }
}
