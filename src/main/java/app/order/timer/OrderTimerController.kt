/*
 * Runs a one-second countdown until an order's cancellation deadline and writes its progress into
 * a TimerModel's observable fields. build works out the remaining time, cancels any countdown it
 * started before, and starts a new one whose ticks update the title, the minute and second parts
 * and the progress value; when the countdown ends it runs the given action and shows progress.
 * destroy cancels the current countdown.
 */
package app.order.timer

import android.os.CountDownTimer
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import timer.domain.OrderTimer
import timer.ui.TimerModel
import ui.style.Builder
import util.numeric.toLongOrZero
import java.util.concurrent.TimeUnit

class OrderTimerController : OrderTimer, Builder {

    /**
     * Holds the countdown from the latest build so the next build or destroy can cancel it.
     */
    private var timer: CountDownTimer? = null

    override fun build(now: Long, orderCreatedInMillis: Long, cancellationLimitInMillis: Long, timerModel: TimerModel, onFinishCustomAction: () -> Unit): TimerModel {

        timerModel.progressVisible.value =
            timerModel.lastStatus == OrderStatus.CANCELLED || timerModel.lastStatus == OrderStatus.DECLINED
        // Example: created at 1000, limit 600000 and now 301000 give 300000 ms, a five minute
        // countdown.
        val timeMillis = remainingMillis(orderCreatedInMillis, cancellationLimitInMillis, now)
        val timerTask = object : CountDownTimer(timeMillis, 1_000) {

            override fun onTick(millisUntilFinished: Long) {
                // timeSub is one percent of the limit, so the ratio below is the percent of the
                // limit left: with a 600000 limit and 300000 left, 300000 / 6000 gives 50.
                val timeSub = cancellationLimitInMillis / 100
                timerModel.titleText.value = formatRemaining(millisUntilFinished)
                timerModel.progressValue.value =
                    progressStep(computeRatio(millisUntilFinished, timeSub))
                // For 125000 ms the text is "02:05", so the timer text gets "02" and the hint text
                // "05".
                timerModel.timerText.value =
                    formatRemaining(millisUntilFinished).substring(fullRange).orZero()
                timerModel.hintText.value =
                    formatRemaining(millisUntilFinished).substring(warningRange).orZero()
            }

            override fun onFinish() {
                onFinishCustomAction()
                timerModel.progressVisible.value = true
                timerModel.titleText.value = formatRemaining(millisUntilFinished = 0)

            }
        }

        timer?.cancel()
        timerTask.start()
        timer = timerTask

        return timerModel
    }

    private fun computeRatio(millisUntilFinished: Long, remainingLeftByOneHundred: Long): Double =
        millisUntilFinished.toDouble() / remainingLeftByOneHundred.toDouble()

    // Ratios within 0..1 are shown as the smallest step of 1.
    private fun progressStep(remaining: Double): Int =
        if (remaining in 0.0..1.0) 1 else remaining.toInt()

    private fun formatRemaining(millisUntilFinished: Long): String {
        val min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        val sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
        )
        return String.format("%02d:%02d", min, sec)
    }


    private fun remainingMillis(
        orderCreatedInMillis: Long,
        limitTime: Long,
        now: Long
    ): Long {
        val cancelTime = orderCreatedInMillis + limitTime
        return (cancelTime - now).toLongOrZero()
    }

    override fun destroy() {
        timer?.cancel()
    }

    private companion object {
        // Character positions of the minutes and the seconds in the "mm:ss" text.
        val fullRange = IntRange(0, 1)
        val warningRange = IntRange(3, 4)
    }

}
