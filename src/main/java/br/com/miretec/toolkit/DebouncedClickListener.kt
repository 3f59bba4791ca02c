/*
 * Runs the wrapped click handler only when more than debounceTime milliseconds have passed since
 * the same view's last click.
 */
package br.com.miretec.toolkit

import android.os.SystemClock
import android.view.View

import kotlin.math.abs

class DebouncedClickListener(
    val debounceTime: Long,
    val onDebouncedClick: (View?) -> Unit
) : View.OnClickListener {

    val lastClickMap: MutableMap<View?, Long> = mutableMapOf()

    override fun onClick(view: View?) {
        val previousClickTimestamp = lastClickMap[view]
        val currentTimestamp = SystemClock.uptimeMillis()

        // Suppressed clicks also update the stamp, so with debounceTime 500, taps every 300 ms
        // fire only once.
        lastClickMap[view] = currentTimestamp

        if (previousClickTimestamp == null || (abs(currentTimestamp - previousClickTimestamp) > debounceTime)) {
            onDebouncedClick(view)
        }
    }
}
