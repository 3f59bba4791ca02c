/*
 * Keeps a content view's bottom padding equal to the screen height that is covered below the
 * window's visible frame, such as the part under the soft keyboard. On API levels above KitKat, a
 * global-layout listener on the activity's decor view recomputes that height after every layout
 * pass and applies it as padding. Call disable to detach the listener. The optional block runs
 * once, at the end of construction, on every API level.
 */
package br.com.miretec.toolkit

import android.app.Activity
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver

class SoftInputAdjustResizeFix(activity: Activity, contentView: View, block: (() -> Unit)? = null) {

    private val decorView = activity.window.decorView
    /**
     * Stays null on KitKat and below, because no listener is ever created there.
     */
    private var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    init {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
            run {
                // Height of the screen hidden below the visible window frame (e.g. by the soft keyboard)
                fun computeUsableHeight(): Int {
                    val heightPixels = decorView.context.resources.displayMetrics.heightPixels
                    val rect = Rect().apply {
                        decorView.getWindowVisibleDisplayFrame(this)
                    }
                    // For example, a display height of 1920 px with a visible frame ending at 1200
                    // px gives 720 px.
                    return (heightPixels - rect.bottom)
                }

                fun possiblyResizeChildOfContent() {
                    val usableHeightNow = computeUsableHeight()
                    if (usableHeightNow > 0) {
                        // Padding is set only when it differs, so the layout pass that the padding
                        // change itself triggers makes no further change.
                        if (contentView.paddingBottom != usableHeightNow)
                            // This also sets left, top and right padding to zero.
                            contentView.setPadding(0, 0, 0, usableHeightNow)

                    } else {
                        if (contentView.paddingBottom != 0)
                            contentView.setPadding(0, 0, 0, 0)
                    }
                }

                onGlobalLayoutListener =
                    ViewTreeObserver.OnGlobalLayoutListener { possiblyResizeChildOfContent() }

                decorView.viewTreeObserver
                    .addOnGlobalLayoutListener(onGlobalLayoutListener)
            }

        block?.invoke()
    }

    /**
     * Removes the listener added in init; it is not reattached afterwards.
     */
    fun disable() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }
}
