/*
 * Keeps a content view's bottom padding equal to the part of the screen below the window's visible
 * frame, such as the area taken by a soft keyboard. The constructor registers a global layout
 * listener on the activity's decor view and then runs the optional block. The listener stays
 * registered until detach is called.
 */
package com.evvedex.movilepaysdk.view

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * The block runs once, after the listener is registered.
 */
internal class KeyboardPaddingHelper(activity: Activity, contentView: View, block: (() -> Unit)?) {

    private val decorView: View = activity.window.decorView
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener = PaddingLayoutListener(decorView, this, contentView)

    init {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        block?.invoke()
    }

    fun detach() {
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    private class PaddingLayoutListener internal constructor(
        private val decorView: View,
        private val helper: KeyboardPaddingHelper,
        private val contentView: View
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        // Pads the content view's bottom by the screen height not covered by the visible window frame
        override fun onGlobalLayout() {
            val screenHeight = decorView.context.resources.displayMetrics.heightPixels
            val decorRect = Rect()
            decorView.getWindowVisibleDisplayFrame(decorRect)

            // For example, with a screen 2000 px tall and a visible frame ending at 1200, diff is
            // 800 and the bottom padding becomes 800. A diff of 0 or less resets the padding to 0.
            val diff = screenHeight - decorRect.bottom
            if (diff > 0) {
                // Padding is only set when it changes, so repeated layout passes don't keep
                // resetting it. setPadding also zeroes the left, top and right padding.
                if (contentView.paddingBottom != diff) contentView.setPadding(0, 0, 0, diff)
            } else if (contentView.paddingBottom != 0) contentView.setPadding(0, 0, 0, 0)
        }
    }

}
