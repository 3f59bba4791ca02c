/*
 * Runs a countdown as a java.util.Timer task that fires once a second. It posts the remaining time
 * as minutes:seconds text and a final callback to Dispatchers.Main through its own coroutine
 * scope. Each run advances elapsedMillis by 1000 from startFromMillis until it reaches
 * endWithMillis. Then finishTimer runs the end callback and stops the timer, the scope and the
 * task.
 */
package otp.util

import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class OtpTimerManager(
    startFromMillis: Long,
    private val endWithMillis: Long,
    private val onTimerOver: (() -> Unit)?,
    private val onTimerTick: ((String) -> Unit)?,
) : TimerTask(), CoroutineScope {

    private val scope: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext = scope + Dispatchers.Main

    private var elapsedMillis: Long = startFromMillis
    private var timer: Timer? = Timer()

    init {
        // Scheduling starts in the constructor with no delay, so the first tick shows
        // endWithMillis minus startFromMillis.
        timer?.scheduleAtFixedRate(this, 0, 1000)
    }

    override fun run() {
        // finishTimer only posts work to the main dispatcher, so this same run still posts its
        // tick and advances elapsedMillis.
        if (isFinished()) finishTimer()
        postTimerTick(endWithMillis - elapsedMillis)
        elapsedMillis += 1000
    }

    private fun isFinished(): Boolean = elapsedMillis >= endWithMillis

    private fun postTimerTick(timeLeft: Long) = launch {
        // Minutes wrap at 60, so hours are dropped. For example, 65000 ms gives minutes 1, seconds
        // 5 and the text 1:05.
        val seconds = (timeLeft / 1000) % 60
        val minutes = (timeLeft / (1000 * 60)) % 60
        var secondsFormated = seconds.toString()
        if (secondsFormated.length == 1) { // agregar 0's
            secondsFormated = secondsFormated.padStart(2, '0')
        }
        onTimerTick?.invoke("$minutes:$secondsFormated")
    }

    fun finishTimer() = launch {
        onTimerOver?.invoke()
        timer?.cancel()
        timer = null
        scope.cancel()
        // Here this resolves to the member TimerTask.cancel on the manager itself, not the
        // coroutine scope extension.
        this@OtpTimerManager.cancel()
    }
}
