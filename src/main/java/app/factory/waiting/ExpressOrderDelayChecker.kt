/*
 * Decides whether an express order is delayed, using the clock and two remote-config values. An
 * open order not yet ARRIVED is checked against its expected final time. A concluded order with an
 * arrival time is checked by elapsed minutes against a configured maximum. Non-express orders
 * always return false.
 */
package app.factory.waiting

import app.date.addMinutes
import app.date.minutesBetween
import app.ui.Clock2
import app.waiting.remoteconfig.WaitingExpressTimeSource
import app.waiting.remoteconfig.WaitingMessagesSource
import br.com.miretec.order.delivery.commons.domain.mapper.IsExpressOrderDelayedUseCase
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.isConcluded
import br.com.miretec.order.delivery.commons.domain.model.isExpress

internal class ExpressOrderDelayChecker(
    private val waitingAlertBannerRemoteConfigService: WaitingMessagesSource,
    private val waitingExpressRemoteConfigService: WaitingExpressTimeSource,
    private val dateProvider: Clock2
) : IsExpressOrderDelayedUseCase {

    override operator fun invoke(order: OrderDetail): Boolean {
        val isExpress = order.deliveryMethod.isExpress()
        val arrivedAt = order.arrivedAt
        var isDelayed = false
        // Open orders with status ARRIVED, and concluded orders without arrivedAt, match neither
        // branch and stay false.
        if (isExpress && !order.isConcluded() &&
            order.lastStatus != OrderStatus.ARRIVED) {
            val expectedTime = order.delivery.expectedFinalTime
            if (order.lastStatus == OrderStatus.DISPATCHED) {
                // Once the order is dispatched, it counts as delayed only when the expected final
                // time is already before now.
                isDelayed = expectedTime.before(dateProvider.getNow().time)
            } else {
                // Other open statuses apply addMinutes with the configured hint limit to a fresh
                // now, then compare it with the expected time; equality counts as delayed.
                val hintLimit = waitingAlertBannerRemoteConfigService.getExpressHintLimitMinutes()
                val now = dateProvider.getNow()
                now.addMinutes(hintLimit)
                when {
                    now.time >= expectedTime -> isDelayed = true
                }
            }
        } else if (isExpress && order.isConcluded() && arrivedAt != null) {
            val timeDiff = arrivedAt.minutesBetween(order.createdDate)
            val maxTime = waitingExpressRemoteConfigService.getExpressTimeInMinutes2()
            // The comparison is strict, so elapsed minutes equal to the configured maximum are not
            // delayed.
            isDelayed = timeDiff > maxTime
        }

        return isDelayed
    }
}
