/*
 * Turns a payment method into the split-payment row: icon, name, subtitle, an optional balance
 * footer and the select action. createPaymentMethodModel runs each helper once on the same input,
 * and each helper branches on the method's concrete type, online or offline. Cash uses the change
 * amount, the wallet uses the available balance text, and food or meal vouchers add a balance
 * footer. Prices.format ignores fraction digits when FlavorConfig.isCountryRestricted is true.
 */
package payment.view.mapper

import app.payment2.ImageUrlType
import app.payment5.ChangePaymentSourceModel
import app.payment.model.OfflinePaymentMethodModel
import app.payment.model.PaymentMethod3 as OnlinePaymentMethodModel
import app.payment.model.PaymentMethodGroup
import payment2.firstItemBrand
import payment2.firstItemId
import payment2.lastFourDigits
import app.payment.model2.PaymentMethodType2 as PaymentMethodType
import app.ui.StringResolver
import app.ui.intCentsToDecimal
import app.resources.StringRes
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import splitpayment.SplitTalleNorUiModel
import text.capitalize
import java.math.BigDecimal

class PaymentMethodUiMapper(
    private val stringResourceProvider: StringResolver
) {
    /**
     * Google Pay uses its digital wallet id, which may be null; every other type uses its first
     * item id.
     */
    private fun PaymentMethodGroup.toPaymentMethod(): ImageUrlType =
        if (this is OnlinePaymentMethodModel.GooglePayModel) ImageUrlType.BrandIconUrl(
            digitalWallet?.id
        )
        else ImageUrlType.BrandIconUrl(
            this.firstItemId()
        )

    /**
     * Joins the card brand and last four digits, with empty strings for missing parts, then
     * capitalizes the result.
     */
    private fun getInstallmentsDescription(paymentMethod: OnlinePaymentMethodModel.CardModel) =
        stringResourceProvider.formatString(
            StringRes.card_installments_description,
            paymentMethod.firstItemBrand().orEmpty(),
            paymentMethod.lastFourDigits().orEmpty()
        ).capitalize()

    // Balance is given in cents
    private fun Int?.formatBalance() =
        this?.let { Prices.format(it.intCentsToDecimal(), ignoreFractionDigits = FlavorConfig.isCountryRestricted) } ?: ""

    /**
     * Change amounts are already BigDecimal, so no cents conversion is needed.
     */
    private fun BigDecimal.formatChange() = Prices.format(this, ignoreFractionDigits = FlavorConfig.isCountryRestricted)

    /**
     * Only cash describes change. A change of 10 gives the change-for text with 10 formatted, and
     * zero or less gives the no-change text. Other offline methods show their name.
     */
    private fun getChangeDescription(payment: OfflinePaymentMethodModel, paymentChange: BigDecimal) =
        if (payment.code.code == PaymentMethodType.CASH) {
            when (paymentChange > BigDecimal.ZERO) {
                true -> stringResourceProvider.formatString(StringRes.cash_change_for, paymentChange.formatChange())
                else -> stringResourceProvider.getString(StringRes.cash_no_change)
            }
        } else {
            payment.name
        }

    /**
     * Cash uses its code's description as its name; other offline methods get the default name.
     */
    private fun getCashLabel(payment: OfflinePaymentMethodModel) =
        if (payment.code.code == PaymentMethodType.CASH) payment.code.description
        else stringResourceProvider.getString(StringRes.payment_method_default_name)

    /**
     * Other-voucher codes get a fixed title; every other card code's description goes into the
     * voucher title.
     */
    private fun getVoucherName(payment: OnlinePaymentMethodModel.CardModel) =
        if (payment.code.code == PaymentMethodType.OTHER_VOUCHER) stringResourceProvider.getString(StringRes.other_voucher_title)
        else stringResourceProvider.formatString(StringRes.voucher_title, payment.code.description)

    /**
     * Any branch that yields null falls back to the default title. Examples are Google Pay without
     * a digital wallet, a voucher with no items, or an unlisted type.
     */
    private fun getPaymentTitle(paymentMethod: OnlinePaymentMethodModel?): String =
        when (paymentMethod) {
            is OnlinePaymentMethodModel.CardModel -> getVoucherName(paymentMethod)
            is OnlinePaymentMethodModel.GooglePayModel -> paymentMethod.digitalWallet?.description
            is OnlinePaymentMethodModel.OfficeModel -> stringResourceProvider.getString(StringRes.office_payment_title)
            is OnlinePaymentMethodModel.FoodVoucherModel, is OnlinePaymentMethodModel.MealVoucherModel -> paymentMethod.items.firstOrNull()?.description
            is OnlinePaymentMethodModel.EvveDexModel -> stringResourceProvider.getString(StringRes.wallet_payment_title)
            else -> null
        } ?: stringResourceProvider.getString(StringRes.payment_method_default_title)

    /**
     * Only food and meal vouchers get footer text. A null balance formats as an empty amount, and
     * other types get an empty string.
     */
    private fun PaymentMethodGroup.getBalanceText() = when (this) {
        is OnlinePaymentMethodModel.FoodVoucherModel -> stringResourceProvider.formatString(
            StringRes.voucher_balance, balance.formatBalance()
        )
        is OnlinePaymentMethodModel.MealVoucherModel -> stringResourceProvider.formatString(
            StringRes.voucher_balance, balance.formatBalance()
        )
        else -> ""
    }

    /**
     * Only the wallet branch reads availableBalance, and only offline methods read change, where a
     * missing change counts as zero.
     */
    private fun getPaymentSubtitle(
        paymentMethod: PaymentMethodGroup,
        availableBalance: String,
        change: ChangePaymentSourceModel?
    ): String = when (paymentMethod) {
        is OnlinePaymentMethodModel -> when (paymentMethod) {
            is OnlinePaymentMethodModel.CardModel -> getInstallmentsDescription(paymentMethod)
            is OnlinePaymentMethodModel.GooglePayModel -> paymentMethod.digitalWallet?.description ?: paymentMethod.code.description
            is OnlinePaymentMethodModel.FoodVoucherModel -> paymentMethod.digitalWallet?.description ?: ""
            is OnlinePaymentMethodModel.MealVoucherModel -> paymentMethod.digitalWallet?.description ?: ""
            is OnlinePaymentMethodModel.EvveDexModel -> stringResourceProvider.formatString(StringRes.wallet_available_balance, availableBalance)
            else -> paymentMethod.code.description
        }
        is OfflinePaymentMethodModel -> getChangeDescription(paymentMethod, change?.changeFor ?: BigDecimal.ZERO)
        else -> paymentMethod.code.description
    }

    private fun getPaymentName(paymentMethod: PaymentMethodGroup): String = when (paymentMethod) {
        is OnlinePaymentMethodModel -> getPaymentTitle(paymentMethod)
        is OfflinePaymentMethodModel -> getCashLabel(paymentMethod)
        else -> stringResourceProvider.getString(StringRes.payment_method_default_name)
    }

    /**
     * Row with no icon and an empty description; the title and action come from fixed strings.
     */
    fun createEmptyState(): SplitTalleNorUiModel {
        return SplitTalleNorUiModel(
            brandIcon = null,
            paymentTitle = stringResourceProvider.getString(StringRes.payment_method_default_name),
            paymentDescription = "",
            paymentAction = stringResourceProvider.getString(StringRes.split_payment_method_empty)
        )
    }

    /**
     * The defaults suit methods that need neither wallet balance nor change; other methods ignore
     * them.
     */
    fun createPaymentMethodModel(
        paymentMethodModel: PaymentMethodGroup,
        availableBalance: String = "",
        change: ChangePaymentSourceModel? = null
    ): SplitTalleNorUiModel {
        val paymentMethodImage = paymentMethodModel.toPaymentMethod()
        val paymentMethodName = getPaymentName(paymentMethodModel)
        val paymentMethodMetadata = getPaymentSubtitle(paymentMethodModel, availableBalance, change)
        val splitPaymentPaymentMethodSelection = stringResourceProvider.getString(StringRes.split_payment_select)
        val paymentMethodFooter = paymentMethodModel.getBalanceText()
        // The footer text is always computed, but this flag decides whether it shows. A food
        // voucher with balance 0 has footer text, yet the flag is false.
        val paymentMethodShowFooter = paymentMethodModel.hasBalance()
        // Arguments are positional, so their order must match the model's constructor parameters.
        return SplitTalleNorUiModel(
            paymentMethodImage,
            paymentMethodName,
            paymentMethodMetadata,
            paymentMethodShowFooter,
            paymentMethodFooter,
            splitPaymentPaymentMethodSelection
        )
    }

    private fun PaymentMethodGroup.hasBalance(): Boolean =
        this.hasNonZeroSecondBalance() || this.hasNonZeroFirstBalance()


    /**
     * Treats null and zero alike: a balance of 0 or null gives false, and 500 gives true.
     */
    private fun PaymentMethodGroup.hasNonZeroFirstBalance() =
        this is OnlinePaymentMethodModel.FoodVoucherModel && (this.balance != 0 && this.balance != null)

    private fun PaymentMethodGroup.hasNonZeroSecondBalance() =
        this is OnlinePaymentMethodModel.MealVoucherModel && (this.balance != 0 && this.balance != null)
}
