/*
 * Derives a polling delay that falls linearly from the configured maximum interval at order
 * creation to the polling interval at the expected final time.
 */
package app.mellara.domain

import app.mellara.remoteconfig.MellaRaRemoteConfig
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import java.util.Date

class RemoteConfigDeliveryProgressCalculator(private val remoteConfigService: MellaRaRemoteConfig) : DeliveryProgressCalculator {

    override fun calculateDelay(orderDetails: List<OrderDetail>, currentDate: Date): Long {
        // The order with the earliest expected final time drives the result; an empty list falls
        // back to the maximum interval.
        val selectedOrder = orderDetails.minByOrNull { it.delivery.expectedFinalTime }
        return selectedOrder?.let { calculateDelayForOrder(it, currentDate) } ?: remoteConfigService.getEventsPollingMaxIntervalMillis()
    }

    private fun calculateDelayForOrder(
        orderDetail: OrderDetail,
        currentDate: Date
    ): Long {
        val pollingInterval = remoteConfigService.getEventsPollingIntervalMillis()
        val calculatedDelay = remoteConfigService.getEventsPollingMaxIntervalMillis()
        val orderCreationTime = orderDetail.createdDate.time.toDouble()
        val deliveryFinalTime = orderDetail.delivery.expectedFinalTime.time.toDouble()
        val deliveryTime = currentDate.time - orderCreationTime
        val deliveryDuration = deliveryFinalTime - orderCreationTime
        val orderProgress = deliveryTime / deliveryDuration
        // Example: with a maximum of 60000, an interval of 10000 and progress 0.5, the delay is
        // 60000 - 50000 * 0.5 = 35000.
        val delay = calculatedDelay.toDouble() - (calculatedDelay - pollingInterval) * orderProgress
        // Returns the maximum for NaN, which arises when creation, expected final and current time
        // coincide, and for a current date before creation.
        if (delay.isNaN() || delay > calculatedDelay) return calculatedDelay
        if (delay < pollingInterval) return pollingInterval
        return delay.toLong()
    }
}
