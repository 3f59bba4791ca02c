package timer.domain

import timer.ui.TimerModel

/**
 * Countdown for an order's cancellation window: build starts it and returns the model it updates,
 * destroy stops it.
 */
interface OrderTimer {
    fun build(
        now: Long,
        orderCreatedInMillis: Long,
        cancellationLimitInMillis: Long,
        timerModel: TimerModel,
        onFinishCustomAction: () -> Unit
    ): TimerModel

    fun destroy()
}
