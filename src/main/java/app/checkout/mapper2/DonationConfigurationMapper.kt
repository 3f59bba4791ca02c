/*
 * Builds the donation configuration model from its response. It copies the plugin's title,
 * subtitle and values, and each campaign's id, name and weight in response order. The allowed
 * payment methods message is always blank here.
 */
package app.checkout.mapper2

import app.cart.DonationConfigurationModel
import app.cart.DonationConfigurationModel.DonationCampaignModel
import app.cart.DonationConfigurationModel.DonationPluginConfigModel
import app.core.mapping.Mapper
import br.com.miretec.checkout.data.model.response.donation.DonationConfigurationResponse

class DonationConfigurationMapper :
    Mapper<DonationConfigurationResponse, DonationConfigurationModel> {

    /**
     * Campaign weights and order are kept exactly as received; nothing is sorted or normalised
     * here.
     */
    private fun mapCampaigns(from: DonationConfigurationResponse) =
        from.campaigns.map {
            DonationCampaignModel(id = it.id, name = it.name, weight = it.weight)
        }

    private fun mapPlugin(from: DonationConfigurationResponse): DonationPluginConfigModel {
        return from.pluginConfig.let {
            DonationPluginConfigModel(
                title = it.title,
                subtitle = it.subtitle,
                values = it.values
            )
        }
    }

    override fun mapFrom(from: DonationConfigurationResponse): DonationConfigurationModel =
        DonationConfigurationModel(
            pluginConfig = mapPlugin(from),
            campaigns = mapCampaigns(from),
            allowedPaymentMethodsMessage = ""
        )
}
