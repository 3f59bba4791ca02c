/*
 * Holds donation settings: title texts, preset amounts, an optional round-up setup and campaigns,
 * of which only positively weighted ones count as active.
 */
package app.cart

import java.math.BigDecimal

data class DonationConfigurationModel(
    val pluginConfig: DonationPluginConfigModel,
    val campaigns: List<DonationCampaignModel>,
    val allowedPaymentMethodsMessage: String,
) {
    /**
     * Computed on first access and cached; campaigns weighted zero or below are excluded.
     */
    val activeCampaigns: List<DonationCampaignModel> by lazy {
        campaigns.filter { it.weight > 0 }
    }

    data class DonationPluginConfigModel(
        val title: String,
        val subtitle: String,
        val values: List<BigDecimal>,
        val roundUpConfig: DonationRoundUpConfigModel? = null,
    )

    data class DonationCampaignModel(
        val id: String,
        val name: String,
        val weight: Int,
    )

    data class DonationRoundUpConfigModel(
        val minimumValue: BigDecimal,
        val title: String?,
        val subtitle: String?,
        val enabled: Boolean,
    ) {
        /**
         * Round-up counts as available only when enabled and both texts are non-null.
         */
        val isAvailable: Boolean
            get() = enabled && title != null && subtitle != null
    }
}
