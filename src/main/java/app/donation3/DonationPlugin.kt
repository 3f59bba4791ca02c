/*
 * Turns the current cart into the donation plugin's UI model: header texts, enabled and visible
 * flags, the list of amounts to choose from and an optional round-up section. A null cart or
 * missing donation data falls back to empty strings, an empty option list or a null round-up
 * model. When a cart is present, the option list starts with a none entry of value zero, followed
 * by the configured amounts in their given order.
 */
package app.donation3

import app.cart.Cart
import app.cart.OfflineDonationModel
import br.com.miretec.R as StringsR
import app.order.extensions.donationValue
import app.order.extensions.isDonationPluginEnabled
import app.order.extensions.isDonationPluginVisible
import app.ui.StringResolver
import app.ui.isZero
import br.com.miretec.core.model.Prices
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import java.math.BigDecimal

class DonationPlugin(
    private val stringResourceProvider: StringResolver,
) : PluginFactory<DonationPluginUiModel> {

    override fun create(cart: Cart?, pluginContext: PluginContext2): DonationPluginUiModel {
        val offlineDonation = cart?.offlineCart?.donation

        val title: String = offlineDonation?.pluginConfig?.title.orEmpty()
        val subtitle: String = offlineDonation?.selectedCampaign?.name.orEmpty()
        val isEnabledItem: Boolean = cart.isDonationPluginEnabled()
        val isVisibleItem: Boolean = cart.isDonationPluginVisible()

        val roundUpModel: DonationPluginUiModel.RoundUpModel? = buildSummary(cart)
        val options: List<DonationOptionUiModel> = buildOptions(cart)

        val allowedPaymentMethodsMessage: String =
            offlineDonation.describeDonation()

        return DonationPluginUiModel(
            title = title,
            subtitle = subtitle,
            allowedPaymentMethodsMessage = allowedPaymentMethodsMessage,
            donationValues = options,
            isPluginEnabled = isEnabledItem,
            isPluginVisible = isVisibleItem,
            roundUpModel = roundUpModel
        )
    }

    /**
     * Uses the cart's own payment-method message when it is non-empty. A null donation, a null
     * message or an empty message falls back to the default string resource.
     */
    private fun OfflineDonationModel?.describeDonation(): String = this.takeIf {
        !it?.allowedPaymentMethodsMessage.isNullOrEmpty()
    }?.allowedPaymentMethodsMessage.orEmpty().ifEmpty {
        stringResourceProvider.getString(StringsR.string.donation_plugin_default_message)
    }

    private fun createNoneOption(isOptionsEnabled: Boolean, selectedValue: BigDecimal?): DonationOptionUiModel {
        val zeroValue = BigDecimal.ZERO

        // An enabled plugin with a zero selected value marks none as selected. A selected row
        // can't be selected again, so isSelectable is true only for enabled rows that are not
        // selected.
        val isOptionNoneSelected = isOptionsEnabled && selectedValue.isZero()

        return DonationOptionUiModel(
            id = zeroValue,
            text = stringResourceProvider.getString(StringsR.string.donation_plugin_none_option),
            isEnabled = isOptionsEnabled,
            isSelected = isOptionNoneSelected,
            isSelectable = !isOptionNoneSelected && isOptionsEnabled
        )
    }

    private fun buildOptions(cart: Cart?): List<DonationOptionUiModel> {
        cart ?: return emptyList()

        val donationOptions: List<BigDecimal> = cart.offlineCart?.donation?.pluginConfig?.values.orEmpty()
        val options = mutableListOf<DonationOptionUiModel>()
        options.addAll(toOptions(donationOptions, cart.isDonationPluginEnabled(), cart.donationValue()))
        // Inserted at index 0 after the amounts, so the none entry comes first. With no configured
        // values the list still holds this one entry.
        options.add(0, createNoneOption(cart.isDonationPluginEnabled(), cart.donationValue()))

        return options
    }

    private fun toOptions(
        donationIds: List<BigDecimal>,
        isOptionsEnabled: Boolean,
        selectedValue: BigDecimal?
    ): List<DonationOptionUiModel> {
        // Matching uses BigDecimal equality, which also compares scale, so a selected value of
        // 10.00 does not select an option of 10.
        return donationIds.map { donationValue ->
            val isOptionSelected = isOptionsEnabled && selectedValue == donationValue

            // Whole amounts drop fraction digits. 10.00 strips to scale -1 and 10 to scale 0, both
            // at most 0, so both drop them. 2.50 strips to 2.5 with scale 1 and keeps them.
            DonationOptionUiModel(
                id = donationValue,
                text = Prices.format(donationValue, ignoreFractionDigits = donationValue.stripTrailingZeros().scale() <= 0),
                isEnabled = isOptionsEnabled,
                isSelected = isOptionSelected,
                isSelectable = !isOptionSelected && isOptionsEnabled
            )
        }
    }

    private fun buildSummary(cart: Cart?): DonationPluginUiModel.RoundUpModel? {
        cart ?: return null
        // There is no round-up section without a cart and its donation data. With data present, a
        // missing title or campaign name becomes an empty string.
        val offlineDonation = cart.offlineCart?.donation ?: return null

        val title = offlineDonation.pluginConfig?.roundUpConfig?.title.orEmpty()
        val subtitle = offlineDonation.selectedCampaign?.name.orEmpty()
        val isEnabledItem: Boolean = offlineDonation.isRoundUpEligible(cart)
        val isChecked: Boolean = offlineDonation.isRoundUpChecked

        return DonationPluginUiModel.RoundUpModel(
            title = title,
            subtitle = subtitle,
            isEnabled = isEnabledItem,
            isChecked = isChecked
        )
    }
}
