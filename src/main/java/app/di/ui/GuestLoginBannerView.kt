package app.di.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import br.com.miretec.R

/**
 * The guest login banner: a popup just above the bottom navigation that asks a guest to log in.
 * It is dismissed when the lifecycle it was built with is destroyed.
 */
class GuestLoginBannerView(
    private val anchorView: View,
    private val context: Context,
    private val lifecycle: Lifecycle
) {

    private val textView = TextView(context).apply {
        setText(R.string.guest_login_banner)
        setPadding(PADDING, PADDING, PADDING, PADDING)
    }

    private val popupWindow = PopupWindow(
        textView,
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dismiss()
            }
        })
    }

    fun setOnClickListener(listener: () -> Unit) {
        textView.setOnClickListener { listener() }
    }

    fun isShowing(): Boolean = popupWindow.isShowing

    /**
     * Shows only once the anchor is attached to a window, and only while the lifecycle is at
     * least started.
     */
    fun show() {
        if (isShowing() || !lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }
        anchorView.post {
            if (anchorView.isAttachedToWindow && !isShowing()) {
                popupWindow.showAtLocation(
                    anchorView,
                    Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
                    0,
                    anchorView.height
                )
            }
        }
    }

    fun dismiss() {
        if (isShowing()) {
            popupWindow.dismiss()
        }
    }

    private companion object {
        const val PADDING = 32
    }
}
