/*
 * Keeps a content view's bottom padding equal to the height hidden below the window's visible
 * display frame. The height is recomputed on every global layout of the activity's decor view. The
 * constructor registers the listener at once, then invokes the optional callback a single time.
 * detach removes that same listener instance.
 */
package app.ui.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

class KeyboardPaddingHelper(
    activity: Activity,
    contentView: View,
    listener: (() -> Unit)?,
) {
    private val decorView by lazy { activity.window.decorView }
    /**
     * Both lazy values are forced in init, so they are built during construction.
     */
    private val layoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            decorView.adjustBottomPadding(contentView)
        }
    }

    init {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        listener?.invoke()
    }

    // 表示領域から隠れた高さの分だけ view の下部パディングを設定する
    private fun View.adjustBottomPadding(view: View) {
        val displayFrame = Rect()
        getWindowVisibleDisplayFrame(displayFrame)
        val deviceHeight = context.resources.displayMetrics.heightPixels
        // The hidden height is the full display height minus the bottom of the visible frame, e.g.
        // 2400 - 1500 = 900 px of bottom padding.
        val keyboardHeight = deviceHeight - displayFrame.bottom

        if (keyboardHeight > 0) {
            // The padding is written only when it changes, because setPadding requests a new
            // layout, which fires this listener again. Writing it on every pass would cause
            // repeated layout passes. The left, top and right padding are set to 0.
            if (view.paddingBottom != keyboardHeight) {
                view.setPadding(0, 0, 0, keyboardHeight)
            }
        } else {
            if (view.paddingBottom != 0) {
                view.setPadding(0, 0, 0, 0)
            }
        }
    }

    fun detach() {
        // This must be called to stop the padding updates and release the decor view's reference
        // to the listener.
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
