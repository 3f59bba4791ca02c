/*
 * Pairs a polled recipe flow with an order detail flow for the same order id. It emits the built
 * component list while the latest values of both succeed and emits a failure otherwise. combine
 * emits nothing until both flows have emitted once. After that, each new value from either flow
 * rebuilds the result using the other flow's latest value.
 */
package app.order.factory

import common.SingletonHolder
import common.WaitingComponents
import app.orders.DataPoller
import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.details.domain.usecase.GetOrderDetailFlowUseCase
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.Flow
import order.lanladex.WaitingComponentsBuilder

/**
 * Fetches all necessary API information to build a component
 * in order to draw the waiting platform.
 */
class LanlaDexComponentsUseCaseImpl(
    private val getOrderDetailFlow: GetOrderDetailFlowUseCase,
    private val recipePoller: DataPoller,
    private val lanlaDexComponentProvider: WaitingComponentsBuilder
) : LanlaDexComponentsUseCase {

    override suspend operator fun invoke(orderId: String): Flow<Result2<WaitingComponents, SingletonHolder>> {
        val orderDetailFlow = getOrderDetailFlow.invoke(
            uuid = orderId,
            featureOrigin = DeliveryFeatureOrigin.WAITING_PLATFORM,
        )

        // The poller is asked for orderId at the interval set by POLLING_INTERVAL.
        return recipePoller.poll(POLLING_INTERVAL, orderId).combine(orderDetailFlow) { componentInfo, orderDetail ->
            val component = componentInfo.getOrNull()
            val detail = orderDetail.getOrNull()

            // If either side is missing, the whole result is Failure(SingletonHolder), so one
            // failed poll hides a valid detail.
            if (component != null && detail != null) {
                val list = lanlaDexComponentProvider.buildComponents(component.components, detail)

                return@combine Result2.Success(WaitingComponents(list))
            } else {
                return@combine Result2.Failure(SingletonHolder)
            }
        }
    }

    companion object {
        private const val POLLING_INTERVAL = 10_000L
    }
}
