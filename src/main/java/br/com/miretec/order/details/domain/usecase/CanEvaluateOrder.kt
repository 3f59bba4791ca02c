/*
 * Decides if an order may still be evaluated: its own canEvaluate check must pass and its age in
 * calendar days must not exceed a review period from remote config.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.canEvaluate
import br.com.miretec.order.delivery.commons.domain.usecase.CanEvaluateOrderUseCase
import app.ui.Clock2
import app.date.diffInCalendarDays
import app.date.toCalendar
import app.auth3.RemoteConfigService

internal class CanEvaluateOrder(
    private val remoteConfigService: RemoteConfigService,
    private val dateProvider: Clock2
) : CanEvaluateOrderUseCase {

    /**
     * Loaded once on first invoke; later remote config changes don't reach this instance.
     */
    private val maximumDaysToEvaluate: Long by lazy {
        remoteConfigService.getOrderReviewPeriodInDays()
    }

    override operator fun invoke(orderDetail: OrderDetail): Boolean {
        // The limit is inclusive: a period of 7 allows a difference of 7 days, not 8.
        val withinLimit = diffInCalendarDays(
            orderDetail.createdDate.toCalendar(),
            dateProvider.getNow()
        ) <= maximumDaysToEvaluate

        return orderDetail.canEvaluate() && withinLimit
    }
}
