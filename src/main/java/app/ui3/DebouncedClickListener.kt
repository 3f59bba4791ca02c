package app.ui3

import android.os.SystemClock
import android.view.View

abstract class DebouncedClickListener : View.OnClickListener {

    private val debounceMillis: Long = 200

    private var lastClickTime: Long = 0

    private val singleClickRunnable = Runnable { onSingleClick() }

    abstract fun onSingleClick()

    abstract fun onDoubleClick()

    override fun onClick(v: View) {
        // Clears this listener's pending single click on the view's handler before
        // rescheduling the single click.
        v.handler.removeCallbacks(singleClickRunnable)
        v.handler.postDelayed(singleClickRunnable, debounceMillis)

        // A second click inside the debounce window cancels the pending single click.
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) {
            v.handler.removeCallbacks(singleClickRunnable)
            onDoubleClick()
        }
        // Reset on every click, so three quick clicks fire two double clicks.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
