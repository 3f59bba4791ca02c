/*
 * Assembles the HelpCapabilityParams for the help page. They hold the configured help URL (empty
 * when unset), the order id, the chat provider, a route chosen from the entry point and the
 * wrong-item flag. Merchant and payment details taken from the order are added only for fallback
 * orders. The order is fetched through GetOrderDetailUseCase with avoidCache false. A
 * FallbackOrder error is treated as a source of order data, not as a failure.
 */
package app.help

import app.help2.FallbackHelpData
import app.help2.HelpCapabilityParams
import app.help2.HelpEntryPoint
import app.links.GetChatProvider
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.data.repository.OrderRepository
import app.result2.Result2
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase
import payment.config.PaymentConfig

class HelpCapabilityParamsUseCase(
    private val getOrderDetail: GetOrderDetailUseCase,
    private val configurationRepository: PaymentConfig,
    private val getChatProvider: GetChatProvider,
    private val orderStatusRouteUseCase: OrderStatusRouteUseCase,
    private val isWrongItemFeatureEnabledUseCase: IsWrongItemFeatureEnabledUseCase,
) {
    // Only orders in fallback mode provide data for the help page
    private fun mapFallbackData(orderDetail: OrderDetail): FallbackHelpData? {
        // takeIf yields null when isFallback is false, which makes the whole mapping null;
        // otherwise the fields are read from the order's merchant, createdDate and orderPayments.
        return orderDetail.takeIf { orderDetail.isFallback }?.run {
            FallbackHelpData(
                merchantName = merchant.name,
                merchantImage = merchant.logo,
                expectedDeliveryTime = createdDate.time,
                paymentType = orderPayments.fallbackPaymentType,
            )
        }
    }

    private suspend fun getFallbackHelpData(orderUuid: String?): FallbackHelpData? {
        // Without an order id no lookup is made, and the params carry no fallback data.
        if (orderUuid == null) return null
        val result = getOrderDetail(
            uuid = orderUuid,
            featureOrigin = DeliveryFeatureOrigin.HELP_CAPABILITIES,
            avoidCache = false
        )
        // A FallbackOrder failure still carries a usable order; any other failure yields null.
        val orderDetail = when {
            result is Result2.Success -> result.value
            result is Result2.Failure && result.value is OrderRepository.Error.FallbackOrder ->
                (result.value as OrderRepository.Error.FallbackOrder).orderDetail
            else -> null
        }
        // Even a successful lookup gives null here unless the order is flagged as fallback.
        return orderDetail?.run(::mapFallbackData)
    }

    suspend fun getHelpCapabilityParams(
        orderUuid: String?,
        accessPoint: HelpEntryPoint
    ): HelpCapabilityParams {
        // Arguments are evaluated in order, so the suspending order lookup runs after
        // getChatProvider and before the route and feature checks; a null orderUuid skips it.
        return HelpCapabilityParams(
            domain = configurationRepository.helpUrl.orEmpty(),
            orderUuid = orderUuid,
            chatProvider = getChatProvider(),
            fallbackHelpData = getFallbackHelpData(orderUuid),
            orderStatusRoute = orderStatusRouteUseCase.getNavigationRoute(accessPoint),
            isWrongItemFeatureEnabled = isWrongItemFeatureEnabledUseCase()
        )
    }
}
