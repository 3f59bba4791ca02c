/*
 * Converts an orders delta response into an order summary holding bag totals and payment methods,
 * both before and after a change. Every price goes through the injected price mapper, so a missing
 * or non-numeric amount becomes Money with a null amount. Bag summaries are always built. Payments
 * are null whenever the response has none.
 */
package app.module

import app.cart.model.BagSummaryModel
import app.cart.model.OrderSummaryModel
import app.cart.model.PaymentMethodModel
import app.cart.model.PaymentMethodTypeModel
import app.cart.model.PaymentsMethodsModel
import app.core.mapping.Mapper
import br.com.miretec.mellara.data.service.model.response.BagSummaryResponse
import br.com.miretec.mellara.data.service.model.response.OrdersDeltaResponse
import br.com.miretec.mellara.data.service.model.response.PaymentMethodResponse
import br.com.miretec.mellara.data.service.model.response.PaymentMethodTypeResponse
import br.com.miretec.mellara.data.service.model.response.PaymentsMethodsResponse

class OrdersDeltaMapper(
    private val priceResponseToModelMapper: ItemPriceMapper
) : Mapper<OrdersDeltaResponse, OrderSummaryModel> {
    override fun mapFrom(from: OrdersDeltaResponse): OrderSummaryModel =
        OrderSummaryModel(
            fromBag = mapBagSummary(from.fromBag),
            fromPayments = mapPayments(from.fromPayments),
            toBag = mapBagSummary(from.toBag),
            toPayments = mapPayments(from.toPayments)
        )

    /**
     * Expects a non-null bag summary. Discount, partial and total may each still be absent, which
     * gives Money with a null amount.
     */
    private fun mapBagSummary(from: BagSummaryResponse) =
        BagSummaryModel(
            discount = priceResponseToModelMapper.mapFrom(from.discount),
            partial = priceResponseToModelMapper.mapFrom(from.partial),
            total = priceResponseToModelMapper.mapFrom(from.total)
        )

    /**
     * A payments block with no methods list gives an empty list, so only a missing block produces
     * null. The total is mapped even when the list is empty.
     */
    private fun mapPayments(from: PaymentsMethodsResponse?) =
        if (from == null) {
            null
        } else {
            PaymentsMethodsModel(
                methods = from.methods?.map(::mapPaymentMethodType) ?: emptyList(),
                total = priceResponseToModelMapper.mapFrom(from.total)
            )
        }

    /**
     * Each payment kind maps on its own and may be null. The type check ignores case, so "online"
     * and "Online" both count as an online payment. A null type or any other text gives false.
     */
    private fun mapPaymentMethodType(from: PaymentMethodTypeResponse) =
        PaymentMethodTypeModel(
            cash = mapPaymentMethod(from.cash),
            credit = mapPaymentMethod(from.credit),
            debit = mapPaymentMethod(from.debit),
            digitalWallet = mapPaymentMethod(from.digitalWallet),
            foodVoucher = mapPaymentMethod(from.foodVoucher),
            mealVoucher = mapPaymentMethod(from.mealVoucher),
            qrCode = mapPaymentMethod(from.qrCode),
            isOnlinePayment = "ONLINE".equals(from.type, ignoreCase = true)
        )

    /**
     * Copies acquirer, brand, card number and gateway unchanged. A null method stays null.
     */
    private fun mapPaymentMethod(from: PaymentMethodResponse?) =
        from?.run {
            PaymentMethodModel(
                acquirer = acquirer,
                brand = brand,
                cardNumber = cardNumber,
                gateway = gateway
            )
        }
}
