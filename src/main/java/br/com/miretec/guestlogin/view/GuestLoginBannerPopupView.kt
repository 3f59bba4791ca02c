/*
 * A popup, inflated from LayoutIds.LAYOUT in init, that setupView anchors below a given view
 * through PopupView.showBelow; tapping the ViewIds.TITLE layout first dismisses the popup and then
 * runs the callback stored by setOnLoginClickListener.
 */
package br.com.miretec.guestlogin.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.ui.LayoutIds
import app.di.ui.ViewIds
import br.com.miretec.designsystem.widgets.PopupView

class GuestLoginBannerPopupView(context: Context) : PopupView(context) {

    private var loginClickListener: (() -> Unit)? = null

    fun setupView(view: View) {
        super.showBelow(view, false)

        // The safe call means that if the inflated layout has no ViewIds.TITLE view, no click
        // handler is attached.
        findViewById<ConstraintLayout>(ViewIds.TITLE)?.setOnClickListener {
            dismiss()

            // The listener is read at tap time, so one registered after setupView still runs; if
            // none is set, the tap only dismisses.
            loginClickListener?.invoke()
        }
    }

    override fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        FrameLayout.inflate(context, LayoutIds.LAYOUT, this)
    }

    fun setOnLoginClickListener(clickListener: () -> Unit) {
        this.loginClickListener = clickListener
    }
}
