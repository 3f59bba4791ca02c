/*
 * Builds the ValvaLia plugin UI model from the cart. It reads strings and tip amounts from the
 * offline cart's plugin config and falls back to string resources or preset values when these are
 * missing. Each getter walks the same nullable path, cart.offlineCart.valvaLia.pluginConfig, so a
 * null cart or config yields the defaults rather than failing. Tip options are marked selected by
 * comparing each amount with the cart's current value.
 */
package valvalia

import app.cart.CartModel
import app.cart.OfflineValvaLiaModel
import app.ids2.StringIds
import app.order.extensions.valvaLiaValue
import app.order.extensions.isValvaLiaPluginEnabled
import app.order.extensions.isValvaLiaPluginVisible
import app.ui.StringResolver
import app.ui.isZero
import br.com.miretec.core.model.Prices
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import java.math.BigDecimal

class ValvaLiaOptionsMapper(
        private val stringResourceProvider: StringResolver,
) : PluginFactory<ValvaLiaPluginUiModel> {

    override fun create(
            cart: CartModel?,
            pluginContext: PluginContext2
    ): ValvaLiaPluginUiModel {
        // Field names do not match their sources. title gets the config title and subtitle the
        // config subtitle. The dialog's negativeButtonText, subtitle and title get the help button
        // title, sheet message and sheet title.
        return ValvaLiaPluginUiModel(
                title = getCourierImageUrl(cart),
                subtitle = getCourierName(cart),
                valvaLiaValues = buildTipOptions(cart),
                isPluginVisible = cart.isValvaLiaPluginVisible(),
                isValvaLiaAllowed = cart.isValvaLiaPluginEnabled(),
                headingContentDescription = getDriverName(cart),
                informationDialogUiModel = ValvaLiaInformationDialogUiModel(
                    negativeButtonText = getTipTitle(cart),
                    subtitle = getTipSubtitle(cart),
                    title = getTipDescription(cart),
                )
        )
    }

    private fun formatTipOptionText(
            valvaLiaValue: BigDecimal,
            noTipOptionText: String?
    ): String {
        // Zero becomes the no-tip label, preferring the configured text over the resource. Any
        // other amount is formatted as a price with its fraction digits kept.
        return if (valvaLiaValue.isZero()) {
            noTipOptionText ?: stringResourceProvider.getString(StringIds.valvaLiaNoTipOption)
        } else {
            Prices.format(valvaLiaValue, ignoreFractionDigits = false)
        }
    }

    /**
     * Joins the config title and subtitle with a space even when either is missing, so an absent
     * config gives a single space.
     */
    private fun getDriverName(cart: CartModel?): String {
        return buildString {
            val offlinePluginConfig = cart?.offlineCart?.valvaLia?.pluginConfig
            append(offlinePluginConfig?.title.orEmpty())
            append(" ")
            append(offlinePluginConfig?.subtitle.orEmpty())
        }
    }

    private fun getTipTitle(cart: CartModel?): String {
        val tipTitle = cart?.offlineCart?.valvaLia?.pluginConfig?.helpActionButtonTitle.orEmpty()
        return tipTitle.ifEmpty {
            stringResourceProvider.getString(StringIds.valvaLiaHelpButtonTitle)
        }
    }

    private fun getTipSubtitle(cart: CartModel?): String {
        val tipTitle = cart?.offlineCart?.valvaLia?.pluginConfig?.helpActionSheetMessage.orEmpty()
        return tipTitle.ifEmpty {
            stringResourceProvider.getString(StringIds.valvaLiaHelpSheetMessage)
        }
    }

    private fun getTipDescription(cart: CartModel?): String {
        val tipDescription = cart?.offlineCart?.valvaLia?.pluginConfig?.helpActionSheetTitle.orEmpty()
        return tipDescription.ifEmpty {
            stringResourceProvider.getString(StringIds.valvaLiaHelpSheetTitle)
        }
    }

    private fun getCourierName(cart: CartModel?): String {
        val courierName = cart?.offlineCart?.valvaLia?.pluginConfig?.subtitle.orEmpty()
        return courierName.ifEmpty {
            stringResourceProvider.getString(StringIds.valvaLiaDefaultSubtitle)
        }
    }

    private fun getCourierImageUrl(cart: CartModel?): String {
        val courierImage = cart?.offlineCart?.valvaLia?.pluginConfig?.title
        // Unlike the other getters, this treats a blank title such as "  " as missing, not only an
        // empty one.
        return courierImage?.takeIf { it.isNotBlank() } ?: stringResourceProvider.getString(StringIds.valvaLiaDefaultTitle)
    }

    private fun buildTipOptions(cart: CartModel?): List<ValvaLiaOptionUiModel> {
        val pluginConfig = cart?.offlineCart?.valvaLia?.pluginConfig
        // A null or empty values list falls back to OfflineValvaLiaModel.presetTipValues.
        val valvaLiaValues =
            pluginConfig?.values.takeIf { it.isNullOrEmpty().not() } ?: OfflineValvaLiaModel.presetTipValues

        val selectedValvaLia = cart.valvaLiaValue()
        val noTipOptionText = pluginConfig?.noTipOptionText
        return createTipOptions(valvaLiaValues, selectedValvaLia, noTipOptionText)
    }

    private fun createTipOptions(
            valvaLiaValues: List<BigDecimal>,
            selectedValvaLia: BigDecimal,
            noTipOptionText: String?
    ): List<ValvaLiaOptionUiModel> {
        // == on BigDecimal compares scale as well. For example, a selected value of 5.0 does not
        // match an option of 5.00, so that option is not marked selected.
        return valvaLiaValues.map { item ->
            val isSelected = selectedValvaLia == item
            ValvaLiaOptionUiModel(
                    id = item,
                    text = formatTipOptionText(item, noTipOptionText),
                    isSelected = isSelected,
                    isSelectable = !isSelected
            )
        }
    }
}
