/*
 * Loads the donation configuration from DonationRepository and, on success, enriches it with
 * values from the remote CheckoutConfig. The model gets the remote donation warning as its allowed
 * payment methods message. Its plugin config is rebuilt with a round-up config that is read again
 * from remote config on every call. A repository failure is returned with the same ButtonAction.
 */
package checkout.donation

import app.cart.DonationConfigurationModel
import app.cart.DonationConfigurationModel.DonationPluginConfigModel
import app.cart.DonationConfigurationModel.DonationRoundUpConfigModel
import app.data.source.CheckoutConfig
import app.donation.DonationRepository
import checkout.state.ButtonAction
import app.result2.Result2
import java.math.BigDecimal

class GetDonationConfiguration(
    private val donationRepository: DonationRepository,
    private val checkoutRemoteConfigService: CheckoutConfig,
) : DonationConfigurationUseCase {

    private fun applyRoundUpPluginConfig(donationConfig: DonationConfigurationModel) =
        donationConfig.copy(allowedPaymentMethodsMessage = checkoutRemoteConfigService.donationWarning).withRoundUpConfig()

    private fun buildRoundUpConfigValue(): DonationRoundUpConfigModel {
        val config = checkoutRemoteConfigService.roundUpDonationConfig

        return DonationRoundUpConfigModel(
            minimumValue = BigDecimal(config.minimumValue.toString()),
            title = config.title,
            subtitle = config.subtitle,
            enabled = config.enabled
        )
    }

    /**
     * Keeps the plugin's title, subtitle and values, and replaces only roundUpConfig.
     */
    private fun DonationConfigurationModel.withRoundUpConfig() =
        copy(
            pluginConfig = DonationPluginConfigModel(
                title = pluginConfig.title,
                subtitle = pluginConfig.subtitle,
                values = pluginConfig.values,
                roundUpConfig = buildRoundUpConfigValue()
            )
        )

    override suspend operator fun invoke(): Result2<DonationConfigurationModel, ButtonAction> =
        when (val result = donationRepository.getDonationConfiguration()) {
            is Result2.Success -> Result2.Success(
                value = applyRoundUpPluginConfig(donationConfig = result.value)
            )
            is Result2.Failure -> Result2.Failure(result.value)
        }
}
