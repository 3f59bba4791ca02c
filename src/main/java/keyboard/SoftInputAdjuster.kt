/*
 * Keeps an activity's content view padded at the bottom by the screen height hidden below the
 * visible window frame, recomputed on each global layout pass of the decor view. The listener is
 * added in the constructor before the optional block runs once, and stop removes it. Padding is
 * set only when it differs from the current bottom padding.
 */
package keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class SoftInputAdjuster(
    activity: Activity,
    contentView: View,
    block: (() -> Unit)? = null
) {
    private val decorView by lazy {
        activity.window.decorView
    }

    private val layoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            adjustPadding(this, contentView)
        }
    }

    companion object {
        // Pads the content at the bottom by the screen height hidden below the visible window frame.
        private fun adjustPadding(
            softInputAdjuster: SoftInputAdjuster,
            contentView: View
        ) {
            val screenHeight = softInputAdjuster.decorView.context.resources.displayMetrics.heightPixels
            val windowFrameTop = Rect()

            softInputAdjuster.decorView.getWindowVisibleDisplayFrame(windowFrameTop)

            val padding = (screenHeight - windowFrameTop.bottom)

            if (padding > 0) {
                if (contentView.paddingBottom != padding) {
                    // This also sets left, top and right padding to zero.
                    contentView.setPadding(0, 0, 0, padding)
                }

                return
            }

            // With nothing hidden, padding is cleared, but only if some bottom padding is still
            // there.
            if (contentView.paddingBottom != 0) {
                contentView.setPadding(0, 0, 0, 0)
            }
        }
    }

    init {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        block?.invoke()
    }

    fun stop() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
