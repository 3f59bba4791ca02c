/*
 * Builds the order summary card: merchant, short id, discounted bag total and a payment block. The
 * total is formatted in the currency of the payment total, and fraction digits are dropped when
 * the flavour config marks the country as restricted. Payment rendering splits early: orders the
 * use case treats as multi-payment get a compact generic block, and all others get a brand icon, a
 * card number or Pix label, and a cash total.
 */
package app.orders2

import app.common.isTrue
import app.order.resources.ColorResIds
import app.order.resources.StringResIds
import app.order.share.CaltaNorModel
import app.order.ui.OrderDetailsUIModel
import app.order.ui.OrderDetailsUIModel.OrderDetailsPaymentUIModel
import app.payment2.ImageUrlType.BrandIconUrl
import app.ui.StringResolver
import br.com.miretec.core.model.Prices
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderPayments
import br.com.miretec.order.delivery.commons.domain.model.PaymentModel
import br.com.miretec.order.delivery.commons.domain.usecase.IsMultiplePaymentOrderUseCase
import config.flavor.FlavorConfig
import tracking5.TrackingSection
import text.normalize
import java.math.BigDecimal
import java.util.Currency

class OrderDetailsViewMapper(
    private val babel: FlavorConfig,
    private val multiplePaymentUseCase: IsMultiplePaymentOrderUseCase,
    private val stringResourceProvider: StringResolver
) : WaitingCardMapper {

    override fun map(from: CaltaNorModel): OrderDetailsUIModel {
        val order = from.order
        // Currency.getInstance throws IllegalArgumentException when the stored code is not a known
        // ISO 4217 currency, so map fails for such orders.
        val currency = Currency.getInstance(order.orderPayments.total.currency)
        val totalValue = order.bag.totalWithDiscount
        val paymentUiModel = buildPaymentDetails(order, totalValue, currency)

        return OrderDetailsUIModel(
            orderId = order.id,
            merchantName = order.merchant.name,
            merchantIconUrl = order.merchant.logo,
            orderNumber = order.shortId,
            totalValue = totalValue,
            total = Prices.format(
                totalValue,
                currency = currency,
                ignoreFractionDigits = babel.isCountryRestricted
            ),
            paymentDetails = paymentUiModel
        )
    }

    private fun buildPaymentDetails(
        order: OrderDetail,
        totalValue: BigDecimal,
        currency: Currency
    ): OrderDetailsPaymentUIModel {
        // Multi-payment orders return before any single-payment field is read.
        if (multiplePaymentUseCase(order)) {
            return buildPaymentInfo(order.orderPayments)
        }
        // Pix shows its normalized brand description. Other kinds show a number only for online
        // payments, so offline payments get null here.
        val paymentNumber = when {
            order.orderPayments.isPix() -> order.orderPayments.payment?.brand?.description?.let {
                it.normalize()
            }
            else -> order.orderPayments.payment?.let { it as? PaymentModel.OnlineModel }?.number
        }
        // Only an offline payment carries a cash flag; online or missing payments reach isTrue as
        // null.
        val isCash = order.orderPayments
            .payment
            ?.let { it as? PaymentModel.OfflineModel }
            ?.isCash
            .isTrue()

        // The cash line repeats the full total, formatted like the main total, and is null for
        // anything not paid in cash.
        val totalCash = if (isCash) {
            Prices.format(totalValue, currency, ignoreFractionDigits = babel.isCountryRestricted)
        } else {
            null
        }

        // Non-cash payments, online ones included, expose their brand description as offline info.
        // A missing payment yields an empty description and a null icon.
        return OrderDetailsPaymentUIModel(
            paymentDescription = order.orderPayments.payment?.typeDescription.orEmpty(),
            brandIconUrl = buildBrandImage(order.orderPayments.payment),
            paymentInfo = paymentNumber,
            offlinePaymentInfo = if (!isCash) order.orderPayments.payment?.brand?.description else null,
            cash = totalCash,
            multiplePaymentIcon = null,
            presentMultiplePaymentInfo = false
        )
    }

    private fun buildPaymentInfo(orderPayments: OrderPayments): OrderDetailsPaymentUIModel {
        // A single offline payment among several switches the title to the fixed offline text;
        // otherwise the payment field's type description is used, or an empty string.
        val isOffline = orderPayments
            .payments
            .any { it is PaymentModel.OfflineModel }

        val description = orderPayments.payment?.typeDescription.orEmpty()
        val typeDescription = if (isOffline) {
            stringResourceProvider.getString(StringResIds.multiplePaymentOfflineTitle)
        } else {
            description
        }

        // The multi-payment block hides the brand, number and cash, and passes a colour resource
        // as its icon.
        return OrderDetailsPaymentUIModel(
            paymentDescription = typeDescription,
            brandIconUrl = null,
            paymentInfo = null,
            offlinePaymentInfo = null,
            cash = null,
            multiplePaymentIcon = ColorResIds.multiplePaymentTitleColor,
            presentMultiplePaymentInfo = true
        )
    }

    override fun getViewType() = TrackingSection.ORDER_DETAILS

    /**
     * The order's total and payment brand icon, shared with the waiting screen's order rows.
     */
    companion object {

        /**
         * The bag total with discount, in the payment total's currency, as map() formats it.
         */
        internal fun formatTotal(order: OrderDetail, ignoreFractionDigits: Boolean): String = Prices.format(
            order.bag.totalWithDiscount,
            currency = Currency.getInstance(order.orderPayments.total.currency),
            ignoreFractionDigits = ignoreFractionDigits
        )

        /**
         * A null payment gives null. Online payments use the digital wallet image whenever a
         * wallet exists, even if its image name is empty, and fall back to the brand image only
         * when there is no wallet. All other payments use the brand image.
         */
        internal fun buildBrandImage(payment: PaymentModel?): BrandIconUrl? {
            return payment?.let { nonNullPayment ->
                val brand = when (nonNullPayment) {
                    is PaymentModel.OnlineModel -> {
                        nonNullPayment.digitalWallet
                            ?.let { extractImageName(it.image) }
                            ?: extractImageName(nonNullPayment.brand?.image)
                    }
                    else -> extractImageName(nonNullPayment.brand?.image)
                }
                BrandIconUrl(brand)
            }
        }

        /**
         * Keeps the text before the first dot; for example, "visa.png" becomes "visa", and a null
         * name becomes an empty string.
         */
        private fun extractImageName(brand: String?) = brand
            ?.split(".")
            ?.getOrNull(0)
            .orEmpty()
    }
}
