/*
 * Builds the payment-sources response for a cart. It splits the order total between the wallet
 * balance and the selected method and turns those shares into process-payment requests through the
 * factory, using an order/merchant context. Those requests and the cart's extra payment parameters
 * then go to the response mapper. The result is null when no request comes out, so callers must
 * handle a cart with neither a usable method nor a usable wallet.
 */
package app.checkout.mapper2

import app.cart.CartModel
import app.core.mapping.Mapper
import app.order.extensions.customerAccountUuid
import app.order.extensions.merchantUuid
import app.order.extensions.orderTotalValue
import app.order.extensions.paymentAdditionalParameters
import app.order.extensions.paymentContextTags
import app.order.extensions.paymentSecurityParameters
import app.payment.mapper.PaymentRequestFactory
import app.payment.model.ProcessPaymentOptions
import app.payment.model.ProcessPaymentPaymentMethod
import app.payment.model.ReceiverType
import app.payment.model.SubjectType
import app.payment5.WalletBalanceSourceModel
import br.com.miretec.checkout.data.model.response.checkout.PaymentSourcesResponse
import br.com.miretec.payment.api.models.ProcessPaymentSourceRequest
import java.math.BigDecimal

class CheckoutPaymentSourcesMapper(
    private val processPaymentRequestMapper: PaymentRequestFactory,
    private val processPaymentSourceRequestToCheckoutResponseMapper: PaymentSourcesResponseMapper
) : Mapper<CartModel, PaymentSourcesResponse?> {

    /**
     * The subject id is always empty, and a null account or merchant id becomes an empty string.
     */
    private fun createPaymentContext(accountId: String?, merchantUuid: String?): ProcessPaymentOptions =
        ProcessPaymentOptions(
            subject = SubjectType.ORDER,
            receiverType = ReceiverType.MERCHANT,
            receiverId = merchantUuid.orEmpty(),
            subjectId = "",
            accountId = accountId.orEmpty()
        )

    /**
     * Example: with a total of 100 and an enabled balance of 30, the wallet pays 30 and the main
     * method 70. With a balance of 150, the wallet is capped at 100 and 0 remains. The
     * full-balance flag then skips the main payment, but without that flag a main payment of 0 is
     * still created.
     */
    private fun buildPaymentSources(
        cart: CartModel,
        totalOrderValue: BigDecimal
    ): List<ProcessPaymentPaymentMethod> {
        val paymentSourceModel = cart.offlineCart.payment.paymentSource
        val walletBalance = paymentSourceModel?.walletBalance
        val balanceAvailable = capToWalletBalance(walletBalance, totalOrderValue)

        val isFullWalletBalance = walletBalance?.isFullBalanceEnable ?: false
        val selectedMethod = paymentSourceModel?.paymentMethod
        val remainingTotal = totalOrderValue.minus(balanceAvailable)

        val shouldCreateMainPayment = selectedMethod != null &&
            (!isFullWalletBalance || remainingTotal > BigDecimal.ZERO)

        val mainPayment = if (shouldCreateMainPayment) {
            // Change is attached only when the change model says hasChange; otherwise it is null
            // even if a changeFor value exists.
            val changeFor = paymentSourceModel
                ?.change
                ?.takeIf { it.hasChange }
                ?.changeFor

            ProcessPaymentPaymentMethod(
                paymentMethodModel = selectedMethod,
                amount = remainingTotal,
                change = changeFor
            )
        } else null

        val foundWalletMethod = walletBalance?.paymentMethod

        // The wallet entry needs both an enabled balance and a wallet payment method. If the
        // method is missing, no wallet entry is sent, even though its share was already subtracted
        // from the main amount.
        val walletPayment = if (walletBalance?.isBalanceEnabled == true && foundWalletMethod != null) {
            ProcessPaymentPaymentMethod(
                paymentMethodModel = foundWalletMethod,
                amount = balanceAvailable,
                change = null
            )
        } else null

        // The main payment always comes before the wallet, and either one may be absent.
        return listOfNotNull(mainPayment, walletPayment)
    }

    // Amount of the order covered by the wallet: the enabled balance, capped at the order total.
    private fun capToWalletBalance(walletBalance: WalletBalanceSourceModel?, totalOrderValue: BigDecimal): BigDecimal {
        // A missing or disabled wallet counts as zero, so the main method is left to cover the
        // whole total.
        val balance = walletBalance?.takeIf { it.isBalanceEnabled }?.balance ?: BigDecimal.ZERO
        return if (balance < totalOrderValue) balance else totalOrderValue
    }

    private fun createProcessRequests(
        cart: CartModel,
        accountId: String?,
        merchantUuid: String?,
        totalOrderValue: BigDecimal
    ): List<ProcessPaymentSourceRequest> {
        val paymentContext = createPaymentContext(accountId, merchantUuid)
        val sourcesList = buildPaymentSources(cart, totalOrderValue)
        // Null sources returned by the factory are dropped.
        return processPaymentRequestMapper.mapFrom(
            from = sourcesList,
            options = paymentContext,
        ).sources.filterNotNull()
    }

    override fun mapFrom(from: CartModel): PaymentSourcesResponse? {
        val requests = createProcessRequests(
            from,
            from.customerAccountUuid(),
            from.merchantUuid(),
            from.orderTotalValue
        )
        val response = processPaymentSourceRequestToCheckoutResponseMapper.buildResponse(
            sources = requests,
            additionalParameters = from.paymentAdditionalParameters,
            contextInfo = from.paymentSecurityParameters,
            paymentContextTags = from.paymentContextTags
        )
        // The response is always built, but it is discarded when there are no requests.
        return response.takeIf { requests.isNotEmpty() }
    }
}
