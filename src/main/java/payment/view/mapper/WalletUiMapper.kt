/*
 * Builds the combined-payment row for a wallet or another method: brand icon, description and a
 * formatted amount. The amount is the wallet balance for the wallet itself and the rest of the
 * order total for any other method.
 */
package payment.view.mapper

import app.payment2.ImageUrlType
import app.payment.model.PaymentMethod3 as OnlinePaymentMethodModel
import app.payment.model.PaymentMethodGroup
import payment2.firstItemBrand
import payment2.firstItemId
import payment2.lastFourDigits
import app.resources.StringRes
import app.ui.StringResolver
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import splitpayment.SplitCombinedPaymentUiModel
import text.capitalize
import java.math.BigDecimal

class WalletUiMapper(private val stringResourceProvider: StringResolver) {

    private fun PaymentMethodGroup?.toPaymentMethod(): ImageUrlType =
        ImageUrlType.BrandIconUrl(
            this.firstItemId()
        )

    /**
     * Unlike PaymentMethodUiMapper, this puts the card code's description before the last four
     * digits, not the card brand.
     */
    private fun OnlinePaymentMethodModel.CardModel.getInstallmentsDescription(): String {
        return stringResourceProvider.formatString(
            StringRes.card_installments_description,
            code.description,
            lastFourDigits().orEmpty()
        ).capitalize()
    }

    private fun BigDecimal.formatPrice() =
        Prices.format(this, ignoreFractionDigits = FlavorConfig.isCountryRestricted)

    /**
     * Any method that is neither a wallet nor a card, null included, shows firstItemBrand's
     * result, or an empty string if that is null.
     */
    private fun PaymentMethodGroup?.getPaymentDescription() = when (this) {
        is OnlinePaymentMethodModel.EvveDexModel -> stringResourceProvider.getString(StringRes.wallet_payment_title)
        is OnlinePaymentMethodModel.CardModel -> getInstallmentsDescription()
        else -> this.firstItemBrand() ?: ""
    }

    /**
     * Both amounts must be present, otherwise the text is empty. With a total of 50 and a balance
     * of 20, the wallet shows 20 and any other method, null included, shows 30.
     */
    private fun PaymentMethodGroup?.getWalletBalanceText(orderTotal: BigDecimal?, walletBalance: BigDecimal?) =
        if (orderTotal != null && walletBalance != null) {
            if (this is OnlinePaymentMethodModel.EvveDexModel)
                walletBalance.formatPrice()
            else
                (orderTotal - walletBalance).formatPrice()
        } else {
            ""
        }

    fun createWalletModel(
        paymentMethod: PaymentMethodGroup?,
        orderTotal: BigDecimal?,
        walletBalance: BigDecimal?
    ) = SplitCombinedPaymentUiModel(
        brandIcon = paymentMethod.toPaymentMethod(),
        description = paymentMethod.getPaymentDescription(),
        value = paymentMethod.getWalletBalanceText(orderTotal, walletBalance)
    )
}
