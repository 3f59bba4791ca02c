/*
 * Watches global layout passes on an activity's decor view and reports whether the soft keyboard
 * appears to be shown. The listener is added in the constructor, so callbacks start right away and
 * keep coming until stop removes it. The callback fires on every layout pass, even when visibility
 * has not changed.
 */
package keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

class KeyboardVisibilityObserver(activity: Activity, private val callback: (Boolean) -> Unit) {
    private val decorView = activity.window.decorView


    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        notifyKeyboardVisibility(this)
    }

    companion object {
        // The keyboard counts as visible when the visible window frame ends above the screen bottom.
        private fun notifyKeyboardVisibility(
            keyboardVisibilityObserver: KeyboardVisibilityObserver,
        ) {
            val decorView = keyboardVisibilityObserver.decorView
            val screenHeight = decorView.resources.displayMetrics.heightPixels
            val windowFrameTop = Rect()

            decorView.getWindowVisibleDisplayFrame(windowFrameTop)

            // A 2000 px screen whose visible frame ends at 1200 gives 800, so visible; a frame
            // ending at 2000 gives 0, so hidden.
            val padding = (screenHeight - windowFrameTop.bottom)
            val isVisible = padding > 0

            keyboardVisibilityObserver.callback(isVisible)
        }
    }

    init {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun stop() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
