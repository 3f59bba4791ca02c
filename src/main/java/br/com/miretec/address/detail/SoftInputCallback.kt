package br.com.miretec.address.detail

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Tells the callback whether the soft keyboard is shown, each time the window's visible frame
 * changes between the two states: it counts as shown when more than a quarter of the screen is
 * hidden below the frame. release() stops listening.
 */
class SoftInputCallback(
    activity: Activity,
    private val callback: (Boolean) -> Unit
) {
    private val decorView = activity.window.decorView
    private var isShown: Boolean? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val frame = Rect()
        decorView.getWindowVisibleDisplayFrame(frame)
        val screenHeight = decorView.context.resources.displayMetrics.heightPixels
        val shown = screenHeight - frame.bottom > screenHeight / 4
        if (shown != isShown) {
            isShown = shown
            callback(shown)
        }
    }

    init {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun release() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
