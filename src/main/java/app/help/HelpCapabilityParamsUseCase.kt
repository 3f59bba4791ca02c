package app.help

import app.help2.FallbackHelpData
import app.help2.HelpCapabilityParams
import app.help2.HelpEntryPoint
import app.links.GetChatProvider
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.details.data.extensions.handleResultAcceptingFallback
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
        return orderDetail.takeIf { orderDetail.isFallback }?.run {
            FallbackHelpData(
                merchantName = merchant.name,
                merchantLogo = merchant.logo,
                orderDate = startTimeInTimestamp,
                paymentMethod = orderPayments.fallbackPaymentType,
            )
        }
    }

    /**
     * A null order UUID skips the order lookup and yields no fallback data.
     */
    private suspend fun getFallbackHelpData(orderUuid: String?): FallbackHelpData? {
        if (orderUuid == null) return null
        // Uses cached order detail rather than forcing a refresh; results accepted as fallback
        // still reach the mapping.
        return getOrderDetail(
            orderUuid = orderUuid,
            origin = DeliveryFeatureOrigin.HELP_CAPABILITIES,
            shouldRefresh = false
        ).handleResultAcceptingFallback()
            ?.run(::mapFallbackData)
    }

    /**
     * Gathers the help URL, chat provider, fallback order data, navigation route and feature flag
     * for one entry point.
     */
    suspend fun getHelpCapabilityParams(
        orderUuid: String?,
        accessPoint: HelpEntryPoint
    ): HelpCapabilityParams {
        // The order lookup suspends while the arguments are built, so the whole call waits for it.
        return HelpCapabilityParams(
            domain = configurationRepository.getHelpUrl(),
            orderUuid = orderUuid,
            chatProvider = getChatProvider(),
            fallbackOrderDetail = getFallbackHelpData(orderUuid),
            orderStatus = orderStatusRouteUseCase.getNavigationRoute(accessPoint),
            isWrongItemFeatureEnabled = isWrongItemFeatureEnabledUseCase()
        )
    }
}
