/*
 * Copies a response's value and label into a value model; the info and extra-value mappers use it
 * for every donation amount.
 */
package app.feature.common

import app.core.mapping.Mapper
import app.donation.model.DonationValueModel
import br.com.miretec.donation.api.model.DonationValueResponse

public class DonationValueMapper : Mapper<DonationValueResponse, DonationValueModel> {
  public override fun mapFrom(from: DonationValueResponse): DonationValueModel {
    val value = from.value
    val label = from.label
    return DonationValueModel(value, label)
  }
}
