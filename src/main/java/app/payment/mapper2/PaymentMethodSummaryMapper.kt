/*
 * Turns the currently chosen payment method, or none, into a PaymentMethodUiModel summary.
 * toMethodSummary fills each field from its own private helper, and each helper switches on the
 * concrete model type. A null method yields placeholder texts, no logo, a hidden description and a
 * hidden balance. The optional change amount only affects the cash label, and isFullBalance sets
 * the enabled flag and the two text colors. mapFrom is the Mapper entry and always passes
 * isFullBalance false and no change.
 */
package app.payment.mapper2

import app.core.mapping.Mapper
import app.payment.model.OfflinePaymentMethodModel
import app.payment.model.PaymentMethod3 as PaymentMethod
import app.payment.model.PaymentMethod3.CardModel
import app.payment.model.PaymentMethod3.FoodVoucherModel
import app.payment.model.PaymentMethod3.GooglePayModel
import app.payment.model.PaymentMethod3.MealVoucherModel
import app.payment.model.PaymentMethod3.OfficeModel
import app.payment.model.PaymentMethod3.PixModel
import app.payment.model.PaymentMethodGroup
import app.payment.model2.PaymentMethodType2 as PaymentMethodType
import app.payment.resources.BalanceRes
import app.payment.resources.StringRes
import app.payment2.ImageUrlType
import app.payment5.ChangePaymentSourceModel
import app.ui.StringResolver
import app.ui.intCentsToDecimal
import br.com.miretec.core.model.Prices
import config.flavor.FlavorConfig
import payment.ui2.PaymentMethodUiModel
import payment2.firstItemId
import payment2.firstItemName
import payment2.lastFourDigits
import java.math.BigDecimal
import text.TextUtils2.format as formatDisplayName

/**
 * Maps a [PaymentMethodGroup] to a [PaymentMethodUiModel].
 */
class PaymentMethodSummaryMapper(private val stringResourceProvider: StringResolver) :
    Mapper<PaymentMethodGroup?, PaymentMethodUiModel> {

    /**
     * With a method selected, the selected header is used, falling back to the empty header if the
     * resolver returns null for it.
     */
    private fun getHeaderText(from: PaymentMethodGroup?) = if (from != null) {
        stringResourceProvider.getString(StringRes.selectedPaymentHeader)
            ?: stringResourceProvider.getString(StringRes.emptyPaymentHeader)
    } else {
        stringResourceProvider.getString(StringRes.emptyPaymentHeader)
    }

    /**
     * A missing item name or last four digits becomes an empty string before formatting. The whole
     * formatted text is then passed through formatDisplayName.
     */
    private fun getCardDescription(from: CardModel) = formatDisplayName(
        stringResourceProvider.formatString(
            StringRes.cardDescription,
            from.firstItemName().orEmpty(),
            from.lastFourDigits().orEmpty()
        )
    )

    /**
     * A null balance gives an empty string, not a formatted zero as in the item factory's
     * formatAmount.
     */
    private fun formatAmountOrEmpty(balance: Int?) = if (balance != null) {
        Prices.format(
            balance.intCentsToDecimal(),
            ignoreFractionDigits = FlavorConfig.isCountryRestricted
        )
    } else {
        ""
    }

    /**
     * Only CASH uses the change value. A change greater than zero is formatted into the
     * with-change text, and zero or negative gives the without-change text. getSummaryText passes
     * ZERO when no change was supplied. Other offline codes show their own name.
     */
    private fun getOfflineName(from: OfflinePaymentMethodModel, paymentChange: BigDecimal) =
        if (from.code.code == PaymentMethodType.CASH) {
            if (paymentChange > BigDecimal.ZERO) {
                val changeFormatted = formatChange(paymentChange)
                stringResourceProvider.formatString(StringRes.cashWithChange, changeFormatted)
            } else {
                stringResourceProvider.getString(StringRes.cashWithoutChange)
            }
        } else {
            from.name
        }

    /**
     * Cash shows its code description, and every other offline code shows the placeholder.
     */
    private fun getOfflineSubtitle(from: OfflinePaymentMethodModel) =
        if (from.code.code == PaymentMethodType.CASH) {
            from.code.description
        } else {
            stringResourceProvider.getString(StringRes.paymentPlaceholder)
        }

    /**
     * Any card code other than OTHER_VOUCHER, not only voucher codes, gets the voucherName
     * template filled with its code description.
     */
    private fun getVoucherName(payment: CardModel) = when (payment.code.code) {
        PaymentMethodType.OTHER_VOUCHER -> stringResourceProvider.getString(StringRes.otherVoucher)
        else -> stringResourceProvider.formatString(StringRes.voucherName, payment.code.description)
    }

    /**
     * The when yields a nullable String. Google Pay without a wallet description, or any unmatched
     * type, falls back to paymentDetailFallback. The food and meal branch uses orEmpty, so it
     * returns "" instead of falling back.
     */
    private fun getDetailText(from: PaymentMethod): String = when {
        from is GooglePayModel ->
            from.digitalWallet?.description

        from is CardModel ->
            getVoucherName(from)

        from is OfficeModel ->
            stringResourceProvider.getString(StringRes.officeDetail)

        from is FoodVoucherModel || from is MealVoucherModel ->
            from.items.firstOrNull()?.description.orEmpty()

        else -> null
    } ?: stringResourceProvider.getString(StringRes.paymentDetailFallback)

    /**
     * Only food and meal vouchers get balance text. A null balance fills the template with "", and
     * every other type gets "".
     */
    private fun getInstallmentsText(from: PaymentMethodGroup?) = when (from) {
        is FoodVoucherModel -> stringResourceProvider.formatString(StringRes.voucherBalance, formatAmountOrEmpty(from.balance))
        is MealVoucherModel -> stringResourceProvider.formatString(StringRes.voucherBalance, formatAmountOrEmpty(from.balance))
        else -> ""
    }

    /**
     * A missing change is treated as zero, so cash then shows the without-change text. Food and
     * meal vouchers show "" when they have no wallet description.
     */
    private fun getSummaryText(from: PaymentMethodGroup?, change: BigDecimal?) = if (from != null) {
        when (from) {
            is GooglePayModel -> from.digitalWallet?.description ?: from.code.description
            is CardModel -> getCardDescription(from)
            is OfflinePaymentMethodModel -> getOfflineName(from, change ?: BigDecimal.ZERO)
            is FoodVoucherModel -> from.digitalWallet?.description.orEmpty()
            is MealVoucherModel -> from.digitalWallet?.description.orEmpty()
            else -> from.code.description
        }
    } else {
        stringResourceProvider.getString(StringRes.paymentPlaceholder)
    }

    /**
     * Subtypes of PaymentMethod take their title from getDetailText, and offline models take it
     * from getOfflineSubtitle.
     */
    private fun getPrimaryText(from: PaymentMethodGroup?) = if (from != null) {
        when (from) {
            is PaymentMethod -> getDetailText(from)
            is OfflinePaymentMethodModel -> getOfflineSubtitle(from)
            else -> stringResourceProvider.getString(StringRes.paymentPlaceholder)
        }
    } else {
        stringResourceProvider.getString(StringRes.paymentPlaceholder)
    }

    /**
     * Google Pay uses the wallet id for its icon, and every other method uses its first item id.
     * With no method there is no image.
     */
    private fun getLogo(from: PaymentMethodGroup?) = if (from != null) {
        when (from) {
            is GooglePayModel -> ImageUrlType.BrandIconUrl(from.digitalWallet?.id)
            else -> ImageUrlType.BrandIconUrl(from.firstItemId())
        }
    } else {
        null
    }

    /**
     * A negative balance still counts as having value. Only null and exactly 0 are excluded.
     */
    private fun isFoodVoucherWithValue(from: PaymentMethodGroup?) =
        from is FoodVoucherModel && (from.balance != 0 && from.balance != null)

    private fun isMealVoucherWithValue(from: PaymentMethodGroup?) =
        from is MealVoucherModel && (from.balance != 0 && from.balance != null)

    /**
     * Drives showBalance, so the voucher balance text is shown only for a food or meal voucher
     * with a non-null, nonzero balance.
     */
    private fun hasInstallments(from: PaymentMethodGroup?): Boolean =
        isMealVoucherWithValue(from) || isFoodVoucherWithValue(from)

    /**
     * The description is hidden for no selection, Google Pay and Pix.
     */
    private fun isSelectable(from: PaymentMethodGroup?) =
        from != null && from !is GooglePayModel && from !is PixModel

    /**
     * Sets the action text color: fullBalanceText when the balance covers everything, otherwise
     * partialBalanceText.
     */
    private fun getBalanceTextRes(isFullBalance: Boolean) =
        if (isFullBalance) BalanceRes.fullBalanceText else BalanceRes.partialBalanceText

    /**
     * The change is already a BigDecimal, so it is formatted without the cents conversion.
     */
    private fun formatChange(paymentChange: BigDecimal) =
        Prices.format(
            price = paymentChange,
            ignoreFractionDigits = FlavorConfig.isCountryRestricted
        )

    /**
     * Sets the title color: fullBalanceText when the balance covers everything, otherwise
     * activeBalanceTitle.
     */
    private fun getChangeTextRes(isFullBalance: Boolean) =
        if (isFullBalance) BalanceRes.fullBalanceText else BalanceRes.activeBalanceTitle

    /**
     * isFullBalance disables the row and switches both text colors. paymentChange feeds the cash
     * description through changeFor and is also stored on the model as given.
     */
    fun toMethodSummary(
        from: PaymentMethodGroup?,
        isFullBalance: Boolean = false,
        paymentChange: ChangePaymentSourceModel? = null
    ) =
        PaymentMethodUiModel(
            title = getPrimaryText(from),
            description = getSummaryText(from, paymentChange?.changeFor),
            balance = getInstallmentsText(from),
            showDescription = isSelectable(from),
            showBalance = hasInstallments(from),
            imageUrlType = getLogo(from),
            actionText = getHeaderText(from),
            enabled = !isFullBalance,
            paymentChange = paymentChange,
            actionTextColor = getBalanceTextRes(isFullBalance),
            titleTextColor = getChangeTextRes(isFullBalance),
        )

    /**
     * Maps with isFullBalance false and no change, so cash shows the without-change text.
     */
    override fun mapFrom(from: PaymentMethodGroup?) = toMethodSummary(from, false)
}
