package app.ui3

import android.os.SystemClock
import android.view.View

abstract class DebouncedClickListener : View.OnClickListener {

    private val debounceMillis: Long = 200

    private var lastClickTime: Long = 0

    abstract fun onSingleClick()

    abstract fun onDoubleClick()

    override fun onClick(v: View) {
        // Clears every pending callback on the view's handler, not only this listener's, before
        // rescheduling the single click.
        v.handler.removeCallbacksAndMessages(null)
        v.handler.postDelayed({
            onSingleClick()
        }, debounceMillis)

        // A second click inside the debounce window cancels the pending single click.
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceMillis) {
            v.handler.removeCallbacksAndMessages(null)
            onDoubleClick()
        }
        // Reset on every click, so three quick clicks fire two double clicks.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
