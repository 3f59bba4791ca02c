/*
 * Maps one donation info response to a model. The id is copied, each default value goes through
 * the value mapper in order, and the extra value goes through the extra-value mapper, which may
 * give null.
 */
package app.feature.common

import app.core.mapping.Mapper
import app.donation.model.DonationInfoModel
import br.com.miretec.donation.api.model.DonationInfoResponse

public class DonationInfoMapper(
  private val donationValueMapper: DonationValueMapper,
  private val donationExtraValueMapper: DonationExtraValueMapper
) : Mapper<DonationInfoResponse, DonationInfoModel> {
  public override fun mapFrom(from: DonationInfoResponse): DonationInfoModel {
    val id = from.id
    val defaultValues = from.defaultValues

    val destination = defaultValues.map { donationValueMapper.mapFrom(it) }
    val extraValue = donationExtraValueMapper.mapFrom(from.extraValue)
    return DonationInfoModel(id, destination, extraValue)
  }
}
