/*
 * Copies the enabled flag, institution name, campaign id and the high, medium and low values from
 * a config value into a details model, field by field, with no conversion or checks.
 */
package app.feature.common

import app.core.mapping.Mapper
import app.donation.model.DonationDetailsModel
import br.com.miretec.donation.config.alvivia.DonationCampaignV2Value

public class DonationCampaignV2Mapper : Mapper<DonationCampaignV2Value, DonationDetailsModel> {
  public override fun mapFrom(from: DonationCampaignV2Value): DonationDetailsModel {
    val enabled = from.enabled
    val institutionName = from.institution_name
    val campaignId = from.campaign_id
    val highValue = from.high_value
    val mediumValue = from.medium_value
    val lowValue = from.low_value
    return DonationDetailsModel(enabled, institutionName, campaignId, highValue, mediumValue,
        lowValue)
  }
}
