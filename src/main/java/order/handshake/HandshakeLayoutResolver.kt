/*
 * Chooses a handshake layout from how many steps the active orders need, using a per-step order
 * count taken from remote config.
 */
package order.handshake

import handshake.config.HandshakeConfig
import order.handshake.HandshakeLayout.HandshakeLayoutVariant
import repository.OrderRepository
import kotlin.math.ceil

class HandshakeLayoutResolver(
    private val repository: OrderRepository,
    private val remoteConfigService: HandshakeConfig,
) : HandshakeLayout {

    override operator fun invoke(): HandshakeLayoutVariant {
        val ordersPerStep = remoteConfigService.ordersPerStep.coerceAtLeast(1)
        // Zero active orders are counted as one, so the result is always at least one step and
        // maps to LONG.
        val rawCount = repository.getActiveOrdersCount().coerceAtLeast(1)
        // Both values are at least 1, so the division is always defined
        val stepsNeeded = ceil(rawCount.toDouble() / ordersPerStep.toDouble()).toInt()

        // Example: 7 active orders at 3 per step gives ceil(2.33) = 3 steps, so WITHOUT_LABEL; 10
        // orders gives 4 steps and SHORT.
        return when (stepsNeeded) {
            1 -> HandshakeLayoutVariant.LONG
            2 -> HandshakeLayoutVariant.WITHOUT_BUTTON
            3 -> HandshakeLayoutVariant.WITHOUT_LABEL
            else -> HandshakeLayoutVariant.SHORT
        }
    }
}
