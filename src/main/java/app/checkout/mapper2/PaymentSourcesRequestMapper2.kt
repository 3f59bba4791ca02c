/*
 * Builds the payment sources part of the checkout request from the cart. The selected payment
 * method and the wallet balance become ProcessPaymentPaymentMethod items. PaymentRequestFactory
 * turns them, together with an order-to-merchant context, into source requests. Those sources go
 * to PaymentSourcesRequestMapper.buildRequest along with the payment's additional parameters,
 * security parameters and context tags. A result without sources becomes null.
 */
package app.checkout.mapper2

import app.common.isTrue
import br.com.miretec.checkout.data.model.request.checkout.PaymentSourcesRequest
import br.com.miretec.payment.api.models.ProcessPaymentSourceRequest
import app.cart.CartModel
import app.order.extensions.customerAccountUuid
import app.order.extensions.isFullWalletBalance
import app.order.extensions.merchantUuid
import app.order.extensions.paymentContextTags
import app.order.extensions.valuePaidWithSelectedPaymentMethod
import app.order.extensions.valuePaidWithWalletBalance
import app.core.mapping.Mapper
import app.payment.mapper.PaymentRequestFactory
import app.payment.model.ProcessPaymentOptions
import app.payment.model.ProcessPaymentPaymentMethod
import app.payment.model.ReceiverType
import app.payment.model.SubjectType
import java.math.BigDecimal

class PaymentSourcesRequestMapper2(
    private val processPaymentRequestMapper: PaymentRequestFactory,
    private val processPaymentSourceRequestToCheckoutRequestMapper: PaymentSourcesRequestMapper
) : Mapper<CartModel, PaymentSourcesRequest?> {

    /**
     * with makes buildRequest, a member of the injected mapper, callable here. takeIf returns null
     * when sources is null or empty, so checkout omits payment sources entirely.
     */
    override fun mapFrom(from: CartModel): PaymentSourcesRequest? {
        return with(processPaymentSourceRequestToCheckoutRequestMapper) {
            buildRequest(
                mapProcessPaymentSources(from),
                from.offlineCart.payment.additionalParameters,
                from.offlineCart.payment.paymentSource?.securityParameters,
                from.paymentContextTags
            )
        }.takeIf {
            it.sources.isNullOrEmpty().not()
        }
    }

    private fun mapProcessPaymentSources(cart: CartModel): List<ProcessPaymentSourceRequest> {
        val request = processPaymentRequestMapper.mapFrom(
            buildPaymentItems(cart),
            buildPaymentContext(cart)
        )
        // Null entries returned by the factory are dropped.
        return request.sources.filterNotNull()
    }

    /**
     * Builds at most two items: the selected method first, then the wallet. Each is kept only when
     * its amount is above zero, so a zero amount for the selected method leaves only the wallet
     * item.
     */
    private fun buildPaymentItems(cart: CartModel): List<ProcessPaymentPaymentMethod> {
        val onlinePaymentMethod =
            cart.offlineCart.payment.paymentSource?.run {
                paymentMethod?.let {
                    // The change amount is sent only when hasChange is true. A null change object
                    // or flag leaves it null.
                    ProcessPaymentPaymentMethod(
                        paymentMethodModel = it,
                        amount = cart.valuePaidWithSelectedPaymentMethod,
                        change = change?.changeFor.takeIf { (change?.hasChange).isTrue }
                    ).takeIf { item ->
                        item.amount > BigDecimal.ZERO
                    }
                }
            }

        // Carries the wallet account id and whether the full balance is used. Without a
        // walletBalance this is null.
        val walletPaymentMethod =
            cart.offlineCart.payment.paymentSource?.walletBalance?.run {
                paymentMethod?.let {
                    ProcessPaymentPaymentMethod(
                        paymentMethodModel = it,
                        amount = cart.valuePaidWithWalletBalance,
                        walletAccountId = walletAccountId,
                        isFullBalance = cart.isFullWalletBalance
                    ).takeIf { item ->
                        item.amount > BigDecimal.ZERO
                    }
                }
            }

        return listOfNotNull(
            onlinePaymentMethod,
            walletPaymentMethod
        )
    }

    /**
     * The subject is the order's merchant and the receiver type is the merchant. receiverId is
     * always empty, and a missing account uuid becomes an empty string.
     */
    private fun buildPaymentContext(cart: CartModel): ProcessPaymentOptions {
        return ProcessPaymentOptions(
            subject = SubjectType.ORDER,
            receiverType = ReceiverType.MERCHANT,
            subjectId = cart.merchantUuid(),
            receiverId = "",
            accountId = cart.customerAccountUuid() ?: ""
        )
    }
}
