/*
 * Shows this view as the content of a full-width PopupWindow placed by gravity. It can close the
 * window after a delay and reports dismissal to a listener. Subclasses build their content in init
 * during construction, and each showPopup creates a new window.
 */
package br.com.miretec.designsystem

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.annotation.AttrRes

abstract class PopupBaseView @JvmOverloads constructor(context: Context) :
    FrameLayout(context) {

    protected lateinit var popupWindow: PopupWindow

    protected var listener: DismissListener? = null

    init {
        init(context, null, 0)
    }

    fun dismiss() {
        // The lateinit check lets dismiss run before any showPopup without throwing.
        if (this::popupWindow.isInitialized && popupWindow.isShowing)  {
            popupWindow.dismiss()
        }
    }

    @Suppress("LongParameterList")
    open fun showPopup(
        view: View,
        duration: Long?,
        gravity: Int,
        offsetX: Int = 0,
        offsetY: Int = 0,
        listener: DismissListener?,
    ) {
        this.listener = listener
        // The window is focusable only when duration is null, that is, when it does not close
        // itself.
        popupWindow = PopupWindow(
            this,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            duration == null,
        )

        popupWindow.animationStyle = R.style.app_popup_animation

        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.showAtLocation(view, gravity, offsetX, offsetY)

        if (duration != null) {
            // Captured locally so the timer dismisses this window even if a later showPopup
            // replaces popupWindow.
            val popup = popupWindow
            postDelayed(
                {
                    popup.dismiss()
                },
                duration
            )
        }

        popupWindow.setOnDismissListener { listener?.onDismiss() }
    }

    protected abstract fun init(
        context: Context,
        attrs: AttributeSet?,
        @AttrRes defStyle: Int,
    )

    interface DismissListener {
        fun onDismiss()
    }
}
