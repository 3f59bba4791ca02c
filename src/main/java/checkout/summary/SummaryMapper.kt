/*
 * Builds the summary UI model from a possibly null cart, mostly through cart extensions that
 * accept a null receiver. Amounts are formatted with the cart's merchant locale and the flavor's
 * country restriction flag. Service fees become display rows, and an absent fee list becomes an
 * empty one. Blank discount labels and blank withholding warnings fall back to fixed strings from
 * the StringResolver.
 */
package checkout.summary

import app.cart.CartModel
import app.cart.FeesValueModel
import app.ids2.ColorIds
import app.ids2.StringIds
import app.order.extensions.cashbackValue
import app.order.extensions.creditValue
import app.order.extensions.deliveryFee
import app.order.extensions.donationValue
import app.order.extensions.valvaLiaValue
import app.order.extensions.valvaLiaWarningMessage
import app.order.extensions.isCashbackValueVisibleOnSummary
import app.order.extensions.isCreditVisibleOnSummary
import app.order.extensions.isValvaLiaPluginEnabled
import app.order.extensions.isValvaLiaValueVisibleOnSummary
import app.order.extensions.isFreeDelivery
import app.order.extensions.isTakeAwayModeSelected
import app.order.extensions.isWalletBalanceUsed
import app.order.extensions.merchantLocale
import app.order.extensions.orderSubtotalValue
import app.order.extensions.orderTotalPlusExtraValues
import app.order.extensions.summary
import app.order.extensions.valuePaidWithWalletBalance
import app.ui.StringResolver
import br.com.miretec.core.model.Prices
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import checkout.summary.SummaryPluginUiModel.ServiceFeeUiModel
import config.flavor.FlavorConfig
import java.math.BigDecimal
import java.util.Locale
import util.numeric.orZero

class SummaryMapper(
    private val stringResources: StringResolver
) : PluginFactory<SummaryPluginUiModel> {

    /**
     * Null, empty or whitespace-only text yields the order-total title, so the discount label is
     * never blank.
     */
    private fun blankToDefault(text: String?): String {
        return if (text.isNullOrBlank()) {
            stringResources.getString(StringIds.ORDER_TOTAL_TITLE)
        } else {
            text
        }
    }

    override fun create(cart: CartModel?, pluginContext: PluginContext2): SummaryPluginUiModel {
        val locale = cart.merchantLocale()

        // Raw subtotal, total, wallet balance and locale are passed alongside the formatted
        // strings because the UI model formats the total and applied credit itself.
        return SummaryPluginUiModel(
            subTotal = cart.orderSubtotalValue.formatPrice(locale),
            credit = cart.creditValue.orZero().formatNegativePrice(locale),
            deliveryFee = cart.deliveryFee.formatPrice(locale),
            isFreeDelivery = cart.isFreeDelivery,
            isCreditVisible = cart.isCreditVisibleOnSummary,
            walletBalanceValue = cart.valuePaidWithWalletBalance,
            isWalletBalanceVisible = cart.isWalletBalanceUsed,
            deliveryFeePriceTitleLabel = cart.getDeliveryLabelRes(),
            deliveryFeePriceTextColor = cart.getDeliveryFeeColor(),
            subTotalValue = cart.orderSubtotalValue,
            locale = locale,
            totalValue = cart.orderTotalPlusExtraValues,
            fees = cart.summary?.fees?.values.mapServiceFees(locale),
            donationValue = cart.donationValue().formatPrice(locale),
            isDonationVisible = cart.donationValue() > BigDecimal.ZERO,
            discountLabel = blankToDefault(cart?.offlineCart?.summary?.discountLabel),
            valvaLiaValue = cart.valvaLiaValue().formatPrice(locale),
            valvaLiaWarningMessage = cart.valvaLiaWarningMessage().orValvaLiaWarning(),
            isValvaLiaValueVisible = cart.isValvaLiaValueVisibleOnSummary(),
            isValvaLiaPaymentAllowed = cart.isValvaLiaPluginEnabled(),
            cashbackValue = cart.cashbackValue.orZero().formatPrice(locale),
            isCashbackVisible = cart.isCashbackValueVisibleOnSummary
        )
    }

    /**
     * Every positive amount in the summary goes through this so locale and country restriction are
     * applied the same way.
     */
    private fun BigDecimal.formatPrice(locale: Locale?) = Prices.format(this, locale, FlavorConfig.isCountryRestricted)

    private fun BigDecimal.formatNegativePrice(locale: Locale?) = Prices.formatNegative(this, locale, FlavorConfig.isCountryRestricted)

    private fun CartModel?.getDeliveryLabelRes(): Int {
        // Take-away mode replaces the delivery-fee label; every other mode gets the delivery-fee
        // name.
        return if (isTakeAwayModeSelected()) StringIds.TAKE_AWAY_LABEL else StringIds.DELIVERY_FEE_NAME
    }

    private fun CartModel?.getDeliveryFeeColor(): Int {
        // Free delivery switches only the text color; the fee string is still formatted from
        // deliveryFee.
        return if (isFreeDelivery) ColorIds.DELIVERY_FEE_FREE else ColorIds.DELIVERY_FEE_DEFAULT
    }

    private fun String?.orValvaLiaWarning(): String {
        return if (this.isNullOrBlank()) {
            stringResources.getString(StringIds.WITHHOLDING_TAX_DISCLAIMER)
        } else {
            this
        }
    }

    /**
     * Keeps list order and gives one row per fee, formatting each amount; a null list maps to an
     * empty list rather than null.
     */
    private fun List<FeesValueModel>?.mapServiceFees(locale: Locale?): List<ServiceFeeUiModel> {
        return this?.map {
            ServiceFeeUiModel(
                type = it.type,
                title = it.title,
                description = it.description,
                amount = it.amount.formatPrice(locale)
            )
        } ?: emptyList()
    }

}
