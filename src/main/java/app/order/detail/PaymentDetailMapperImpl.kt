/*
 * Turns an order payment into the single detail row of the payment summary. toDetail picks one
 * builder by payment kind. Each builder resolves a type label, a description, a logo and a
 * combined label from buildLabel, then fills the twelve positional SinglePaymentItem arguments.
 * Builders differ in which argument pair gets the description. Card and enterprise use the fifth
 * and sixth, offline the seventh and eighth, and meal voucher, pix and digital wallet the ninth
 * and tenth.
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

class PaymentDetailMapperImpl(
    private val stringResourceProvider: StringResolver,
    private val babel: FlavorConfig
) : PaymentDetailMapper {

    /**
     * The checks run in order and the first match wins. A payment with the enterprise flag goes to
     * enterpriseDetail even if it also has a wallet or isPix. A payment with a wallet is handled
     * before the isPix check. Online payments that match none of these are treated as cards.
     */
    override fun toDetail(payment: PaymentModel, currency: Currency): PaymentSummaryItem.SinglePaymentItem {
        return when (payment) {
            is PaymentModel.OnlineModel -> {
                when {
                    payment.isIFoodEnterprise -> enterpriseDetail(payment)
                    payment.isIFoodMealVoucher -> mealVoucherDetail(payment)
                    payment.digitalWallet != null -> digitalWalletDetail(payment)
                    payment.isPix -> pixDetail(payment)
                    else -> cardDetail(payment)
                }
            }
            is PaymentModel.OfflineModel -> offlineDetail(payment, currency)
        }
    }

    private fun cardDetail(payment: PaymentModel.OnlineModel): PaymentSummaryItem.SinglePaymentItem {
        // The type label is typeDescription. When that is null, every online builder falls back to
        // the generic online string.
        val capitalizedType = payment.typeDescription ?: stringResourceProvider.getString(R.string.payment_type_online)

        // A null card number is formatted as an empty string into the card-number resource rather
        // than skipped.
        val description = stringResourceProvider.formatString(R.string.payment_card_number, payment.number.orEmpty())
        val image = resolveLogo(payment)
        // Only this builder passes hasCardNumber true, which puts the card prefix into the
        // combined label.
        return PaymentSummaryItem.SinglePaymentItem(
            null,
            capitalizedType,
            buildLabel(capitalizedType, description, true),
            image,
            description,
            true,
            null,
            false,
            null,
            false,
            false,
            null
        )
    }

    private fun enterpriseDetail(payment: PaymentModel.OnlineModel): PaymentSummaryItem.SinglePaymentItem {
        val capitalizedType = payment.typeDescription ?: stringResourceProvider.getString(R.string.payment_type_online)

        // A missing brand or brand description gives an empty description, and this builder does
        // not log it.
        val description = payment.brand?.description.orEmpty()
        val label = payment.typeDescription ?: stringResourceProvider.getString(R.string.payment_type_online)
        val image = resolveLogo(payment)
        return PaymentSummaryItem.SinglePaymentItem(
            null,
            label,
            buildLabel(capitalizedType, description, false),
            image,
            description,
            true,
            null,
            false,
            null,
            false,
            false,
            null
        )
    }

    private fun mealVoucherDetail(payment: PaymentModel.OnlineModel): PaymentSummaryItem.SinglePaymentItem {
        val capitalizedType = payment.typeDescription ?: stringResourceProvider.getString(R.string.payment_type_online)

        val description = payment.brand?.description.orEmpty()
        val image = resolveLogo(payment)
        return PaymentSummaryItem.SinglePaymentItem(
            null,
            capitalizedType,
            buildLabel(capitalizedType, description, false),
            image,
            null,
            false,
            null,
            false,
            description,
            true,
            false,
            null
        )
    }

    /**
     * A change of zero or below becomes null before formatting, so no amount is shown. For
     * example, 20.00 is formatted, while 0 or -5 gives null.
     */
    private fun offlineDetail(payment: PaymentModel.OfflineModel, currency: Currency): PaymentSummaryItem.SinglePaymentItem {
        val label = payment.typeDescription ?: stringResourceProvider.getString(R.string.payment_type_offline)

        // Offline rows use methodDescription and fall back to the generic offline type string.
        val description = payment.methodDescription
        val image = resolveLogo(payment)
        // Only offline entries pass the cash flag and a change amount (none when no change was
        // asked: the response's missing change reads as zero); every other branch passes false and null.
        return PaymentSummaryItem.SinglePaymentItem(
            null,
            label,
            buildLabel(label, description, false),
            image,
            null,
            false,
            description,
            true,
            null,
            false,
            payment.isCash,
            formatAmount(payment.changeForValue?.takeIf { it.signum() > 0 }, currency)
        )
    }

    private fun pixDetail(payment: PaymentModel.OnlineModel): PaymentSummaryItem.SinglePaymentItem {
        val capitalizedType = payment.typeDescription ?: stringResourceProvider.getString(R.string.payment_type_online)

        val description = payment.brand?.description.orEmpty()
        // An empty brand description is logged, but the row is still built with the empty text.
        if (description.isEmpty()) {
            ErrorLogDispatcher.instance.dispatch(logName = "ORDER_DETAIL_PAYMENT_LABEL", logMessage = "missing payment label value")
        }

        val image = resolveLogo(payment)
        return PaymentSummaryItem.SinglePaymentItem(
            null,
            capitalizedType,
            buildLabel(capitalizedType, description, false),
            image,
            null,
            false,
            null,
            false,
            description,
            true,
            false,
            null
        )
    }

    private fun digitalWalletDetail(payment: PaymentModel.OnlineModel): PaymentSummaryItem.SinglePaymentItem {
        val capitalizedType = payment.typeDescription ?: stringResourceProvider.getString(R.string.payment_type_online)

        // Wallet rows take the description from methodDescription, not from the brand.
        val description = payment.methodDescription
        val image = resolveLogo(payment)
        return PaymentSummaryItem.SinglePaymentItem(
            null,
            capitalizedType,
            buildLabel(capitalizedType, description, false),
            image,
            null,
            false,
            null,
            false,
            description,
            true,
            false,
            null
        )
    }

    /**
     * Concatenates label, the separator resource, the optional card prefix and the description
     * with no trimming. With an empty description, the result ends at the separator.
     */
    private fun buildLabel(label: String, description: String, hasCardNumber: Boolean): String {
        val builder = StringBuilder()
        builder.append(label)
        builder.append(stringResourceProvider.getString(R.string.payment_detail_separator))

        if (hasCardNumber) {
            builder.append(stringResourceProvider.getString(R.string.payment_detail_card_prefix))
        }

        return builder.append(description)
            .toString()
    }

    private fun resolveLogo(order: PaymentModel): ImageUrlType.BrandIconUrl {
        // Only online payments with a wallet image take this path. The text before the first dot
        // becomes the icon id, so "wallet.png" gives "wallet" and a name with no dot is used
        // whole.
        val digitalWalletImage = (order as? PaymentModel.OnlineModel)?.digitalWallet?.image
        if (digitalWalletImage != null) {
            val brandImage = digitalWalletImage.brandLogo()
            if (brandImage != null) return brandImage
        }

        // Otherwise the icon uses the brand id, which is null when there is no brand.
        return ImageUrlType.BrandIconUrl(order.brand?.id)
    }

    /**
     * A null amount stays null. Any other amount goes through Prices.format with the given
     * currency and the flavor's locale.
     */
    private fun formatAmount(amount: BigDecimal?, currency: Currency) = amount?.run { Prices.format(this, currency, locale = babel.locale) }

    private fun String.brandLogo(): ImageUrlType.BrandIconUrl? {
        val path = this.split(".")
        return if (path.isNotEmpty()) ImageUrlType.BrandIconUrl(path[0]) else null
    }
}
