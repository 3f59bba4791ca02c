/*
 * Forwards a click to the callback only when more than debounceTime milliseconds have passed since
 * the previous click on that same view, keeping one timestamp per view, null included.
 */
package app.ui.attrs

import android.os.SystemClock
import android.view.View
import kotlin.math.abs

/**
 * Prevents rapid repeated clicks on the same view that are faster than [debounceTime].
 */
class DebouncedClickListener(private val debounceTime: Long, private val onDebouncedClick: (View?) -> Unit) :
    View.OnClickListener {

    private val lastClickTimes = mutableMapOf<View?, Long>()

    override fun onClick(view: View?) {
        val lastClickTime = lastClickTimes[view]
        val currentTime = SystemClock.uptimeMillis()
        // Stored even for ignored clicks, so steady tapping keeps being dropped: with debounceTime
        // 500, clicks at 0, 400 and 800 fire only once.
        lastClickTimes[view] = currentTime

        if (lastClickTime == null || abs(currentTime - lastClickTime) > debounceTime) {
            onDebouncedClick(view)
        }
    }
}
