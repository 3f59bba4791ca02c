/*
 * Contract for building a TimerModel over a millisecond range, with a default timeout of 300000
 * ms, which is five minutes.
 */
package ui.style

import timer.ui.TimerModel

interface Builder {
    fun build(
        startMillis: Long,
        endMillis: Long,
        timeoutMillis: Long = 5 * 60 * 1000L,
        timer: TimerModel,
        onFinish: () -> Unit = {}
    ): TimerModel

    fun destroy()
}
