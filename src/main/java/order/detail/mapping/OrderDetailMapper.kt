/*
 * Builds the card-removal order summary from an order detail. It formats the short id through a
 * string resource and copies the merchant name and logo along with the payment data. The payment
 * may be absent: a null payment yields an empty type description, a brand icon with a null id and
 * an empty payment number.
 */
package order.detail.mapping

import app.core.mapping.Mapper
import app.payment.model.RemoveCardOrderModel
import app.payment2.ImageUrlType
import app.ui.StringResolver
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.PaymentModel
import resources.PaymentStrings

class OrderDetailMapper(
        private val stringResourceProvider: StringResolver
) : Mapper<OrderDetail, RemoveCardOrderModel> {

    override fun mapFrom(from: OrderDetail): RemoveCardOrderModel {
        val paymentMethodDescription = from.orderPayments.payment?.typeDescription ?: ""
        return RemoveCardOrderModel(
                merchantName = from.merchant.name,
                merchantLogo = from.merchant.logo,
                merchantOrderNumber = stringResourceProvider.formatString(PaymentStrings.orderIdFormat, from.shortId),
                paymentType = paymentMethodDescription,
                paymentLogo = buildPaymentBrand(from.orderPayments.payment),
                paymentNumber = buildPaymentNumber(from.orderPayments.payment)
        )
    }

    private fun buildPaymentNumber(paymentModel: PaymentModel?): String {
        // Only online payments show a number. Any other payment type, or null, gives an empty
        // string. An online payment with a null number is formatted with an empty string in its
        // place.
        if (paymentModel is PaymentModel.OnlineModel) {
            return stringResourceProvider.formatString(PaymentStrings.paymentNumberFormat, paymentModel.number.orEmpty())
        }
        return ""
    }

    private fun buildPaymentBrand(paymentModel: PaymentModel?): ImageUrlType.BrandIconUrl {
        // A null payment or brand still builds an icon, with a null id, rather than skipping it.
        val id = paymentModel?.brand?.id
        return ImageUrlType.BrandIconUrl(id)
    }
}
