package app.livedata

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit

/**
 * Holds each value back by the timeout before observers see it; a newer value within that window
 * replaces the pending one.
 */
class DelayedLiveData<T>(private val timeout: Long, private val unit: TimeUnit) : MutableLiveData<T>() {

    private val handler = Handler(Looper.getMainLooper())

    private var pending: DelayedValueRunnable? = null


    /**
     * Stores any pending value at once when no observer is active, so a value set just before that
     * is kept and seen by later observers.
     */
    override fun onInactive() {
        handler.removeCallbacksAndMessages(null)
        pending?.run()
    }

    override fun setValue(value: T) {
        // drops any pending value so only the latest one is dispatched after the delay
        handler.removeCallbacksAndMessages(null)
        // Posting to the main looper means the delayed dispatch always runs on the main thread, as
        // super.setValue requires.
        val runnable = DelayedValueRunnable(value)
        pending = runnable
        handler.postDelayed(runnable, unit.toMillis(timeout))
    }

    private fun setValueNow(value: T) {
        super.setValue(value)
    }

    private inner class DelayedValueRunnable(private val value: T) : Runnable {
        override fun run() {
            pending = null
            setValueNow(value)
        }
    }
}
