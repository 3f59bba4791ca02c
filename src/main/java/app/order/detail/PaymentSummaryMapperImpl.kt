/*
 * Turns an order payment into a summary row that pairs a formatted amount with a description, a
 * logo and a combined label. toSummary picks a builder by payment kind. Each builder formats an
 * amount with the flavor locale and derives a description. Every builder except the digital wallet
 * one logs ORDER_DETAIL_PAYMENT_LABEL when the description is empty. Each builder then passes the
 * value and the description to buildLabel.
 */
package app.order.detail

import app.bag.summary.PaymentSummaryItem
import app.payment2.ImageUrlType
import app.ui.StringResolver
import br.com.miretec.core.model.Prices
import br.com.miretec.order.delivery.commons.domain.model.PaymentModel
import config.flavor.FlavorConfig
import error.logging.ErrorLogDispatcher
import java.math.BigDecimal
import java.util.Currency
import orderresources.R
import util.numeric.orZero

class PaymentSummaryMapperImpl(
    private val stringResourceProvider: StringResolver,
    private val babel: FlavorConfig
) : PaymentSummaryMapper {

    /**
     * The first match wins, in this order: enterprise, meal voucher, any wallet, then isPix. All
     * remaining online payments are treated as cards.
     */
    override fun toSummary(payment: PaymentModel, currency: Currency): PaymentSummaryItem.Item {
        return when (payment) {
            is PaymentModel.OnlineModel -> {
                when {
                    payment.isIFoodEnterprise -> enterpriseSummary(payment, currency)
                    payment.isIFoodMealVoucher -> mealVoucherSummary(payment, currency)
                    payment.digitalWallet != null -> digitalWalletSummary(payment, currency)
                    payment.isPix -> pixSummary(payment, currency)
                    else -> onlineCardSummary(payment, currency)
                }
            }
            is PaymentModel.OfflineModel -> offlineSummary(payment, currency)
        }
    }

    private fun onlineCardSummary(payment: PaymentModel.OnlineModel, currency: Currency): PaymentSummaryItem.Item {

        // Every builder except the wallet one formats amountValue as it is.
        val value = formatAmount(payment.amountValue, currency)
        val description = buildCardDescription(payment)
        // The description is empty only when both the brand description and the number are null. A
        // brand alone still leaves a trailing space.
        if (description.isEmpty()) {
            logMissingLabel()
        }
        val image = resolveLogo(payment)
        // Item receives the description, the formatted value, the combined label and the logo.
        // Only card rows add the card prefix to the label.
        return PaymentSummaryItem.Item(description, value, buildLabel(value, description, true), image)
    }

    private fun enterpriseSummary(payment: PaymentModel.OnlineModel, currency: Currency): PaymentSummaryItem.Item {
        val value = formatAmount(payment.amountValue, currency)
        val description = payment.brand?.description.orEmpty()
        if (description.isEmpty()) {
            logMissingLabel()
        }

        val image = resolveLogo(payment)
        return PaymentSummaryItem.Item(description, value, buildLabel(value, description, false), image)
    }

    private fun mealVoucherSummary(payment: PaymentModel.OnlineModel, currency: Currency): PaymentSummaryItem.Item {
        val value = formatAmount(payment.amountValue, currency)
        val description = payment.brand?.description.orEmpty()
        if (description.isEmpty()) {
            logMissingLabel()
        }

        val image = resolveLogo(payment)
        return PaymentSummaryItem.Item(description, value, buildLabel(value, description, false), image)
    }

    private fun offlineSummary(payment: PaymentModel.OfflineModel, currency: Currency): PaymentSummaryItem.Item {
        val value = formatAmount(payment.amountValue, currency)
        val description = payment.methodDescription
        if (description.isEmpty()) {
            logMissingLabel()
        }

        val image = resolveLogo(payment)
        return PaymentSummaryItem.Item(description, value, buildLabel(value, description, false), image)
    }

    private fun pixSummary(payment: PaymentModel.OnlineModel, currency: Currency): PaymentSummaryItem.Item {
        val value = formatAmount(payment.amountValue, currency)
        val description = payment.brand?.description.orEmpty()
        if (description.isEmpty()) {
            logMissingLabel()
        }

        val image = resolveLogo(payment)
        return PaymentSummaryItem.Item(description, value, buildLabel(value, description, false), image)
    }

    private fun digitalWalletSummary(payment: PaymentModel.OnlineModel, currency: Currency): PaymentSummaryItem.Item {
        // The wallet row shows the used wallet balance rather than amountValue. A missing wallet
        // or balance is formatted as zero.
        val value = formatAmount(payment.digitalWallet?.usedBalanceValue.orZero(), currency)
        // Unlike the other builders, this one does not log an empty description.
        val description = payment.methodDescription
        val image = resolveLogo(payment)
        return PaymentSummaryItem.Item(description, value, buildLabel(value, description, false), image)
    }

    private fun buildCardDescription(payment: PaymentModel.OnlineModel): String {
        val builder = StringBuilder()
        // For example, brand "Acme" and number "1234" give "Acme " followed by the card-number
        // resource formatted with "1234".
        if (payment.brand?.description != null) {
            builder.append(payment.brand?.description).append(" ")
        }

        if (payment.number != null) {
            builder.append(stringResourceProvider.formatString(R.string.payment_card_number, payment.number))
        }

        return builder.toString()
    }

    /**
     * Here value is the formatted amount and label is the description. The result is value,
     * separator, optional card prefix, then description.
     */
    private fun buildLabel(value: String, label: String, hasCardNumber: Boolean): String {
        val builder = StringBuilder()
        builder.append(value)
        builder.append(stringResourceProvider.getString(R.string.payment_summary_separator))

        if (hasCardNumber) {
            builder.append(stringResourceProvider.getString(R.string.payment_summary_card_prefix))
        }

        return builder.append(label)
            .toString()
    }

    private fun resolveLogo(order: PaymentModel): ImageUrlType.BrandIconUrl {
        // A wallet image takes priority, cut before its first dot. Otherwise the brand id is used,
        // and it may be null.
        val digitalWalletImage = (order as? PaymentModel.OnlineModel)?.digitalWallet?.image
        if (digitalWalletImage != null) {
            val brandImage = digitalWalletImage.brandLogo()
            if (brandImage != null) return brandImage
        }

        return ImageUrlType.BrandIconUrl(order.brand?.id)
    }

    /**
     * amount is non-null here, because callers pass either amountValue or a wallet balance that
     * defaults to zero.
     */
    private fun formatAmount(amount: BigDecimal, currency: Currency) = Prices.format(amount, currency, locale = babel.locale)

    private fun logMissingLabel() {
        ErrorLogDispatcher.dispatch(logName = "ORDER_DETAIL_PAYMENT_LABEL", logMessage = "missing payment label value")
    }

    private fun String.brandLogo(): ImageUrlType.BrandIconUrl? {
        val path = this.split(".")
        return if (path.isNotEmpty()) ImageUrlType.BrandIconUrl(path[0]) else null
    }
}
