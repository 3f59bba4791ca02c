/*
 * Shows this view as a full-width, wrap-height popup anchored to a given view, with the animation
 * style and background set before it appears. Each call to show creates a new window. A non-null
 * duration makes the popup close itself after that many milliseconds. Subclasses build their
 * content in initView, which runs during construction with no attributes and style 0.
 */
package com.evvedex.movilepaysdk.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import resources.StyleRes

abstract class PopupContainer(context: Context) : android.widget.FrameLayout(context) {

	protected lateinit var popupWindow: android.widget.PopupWindow
	protected var listener: DismissCallback? = null

	init {
		initView(context, null, 0)
	}

	open fun show(view: android.view.View, duration: Long?, gravity: Int, listener: DismissCallback?) {
		this.listener = listener
		// The last argument makes the window focusable only when there is no duration, so timed
		// popups do not take focus.
		popupWindow = android.widget.PopupWindow(this, android.widget.LinearLayout.LayoutParams.MATCH_PARENT,
				android.widget.LinearLayout.LayoutParams.WRAP_CONTENT, duration == null)
		popupWindow.animationStyle = StyleRes.popup_animation
		popupWindow.setBackgroundDrawable(ColorDrawable())
		popupWindow.showAtLocation(view, gravity, 0, 0)
		if (duration != null) {
			// Keeps a reference to this window, so a later show call that replaces popupWindow is
			// not closed by an earlier timer.
			val shownWindow = popupWindow
			postDelayed(Runnable { shownWindow.dismiss() }, duration)
		}
		popupWindow.setOnDismissListener { listener?.onDismiss() }
	}

	protected abstract fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int)

	interface DismissCallback {
		fun onDismiss()
	}

}
