/*
 * Shows a short-lived, styled message popup over an anchor view's hierarchy. The companion show
 * copies its arguments into a new instance's fields and calls display. display passes the popup to
 * the inherited show with the anchor's root view, then applies the colors and optional icon for
 * the type and sets the message text. Dismissal comes back through onDismiss to the stored
 * listener.
 */
package com.evvedex.movilepaysdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evvedex.movilepaysdk.R
import com.evvedex.movilepaysdk.toolkit.extensions.hide
import com.evvedex.movilepaysdk.toolkit.extensions.show
import com.evvedex.movilepaysdk.toolkit.getPx

/**
 * Registers itself as the DismissCallback passed to the inherited show, so its own onDismiss
 * receives the dismissal.
 */
internal class EvveDexPopupView(context: Context) : PopupContainer(context), PopupContainer.DismissCallback {

    enum class PopupType {
        SUCCESS, ERROR, WARNING, COMMUNICATION
    }

    private val messageView: TextView = findViewById(R.id.popup_message)
    private val popupContainer: ConstraintLayout = findViewById(R.id.popup_container)
    private val popupIcon: AppCompatImageView = findViewById(R.id.popup_icon)

    var anchor: View? = null
    var message: String? = null
    var type: PopupType? = null
    /**
     * Extra bottom spacing added on top of a fixed 16 before conversion by getPx; for example, 8
     * becomes getPx(24).
     */
    var marginBottom = 0
    /**
     * When null, display falls back to 3000.
     */
    var duration: Long? = null
    var gravity = Gravity.BOTTOM
    var onDismissListener: (() -> Unit)? = null

    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        inflate(this.context, R.layout.popup_view, this)
    }

    /**
     * Text color defaults to defaultText. A null iconRes hides the icon, so a type without an icon
     * shows no image.
     */
    private fun applyStyle(@ColorRes popupColor: Int, @ColorRes textColorInt: Int = R.color.defaultText, iconRes: Int? = null) {
        val popupContent = findViewById<CardView>(R.id.popup_card_content)
        val layoutParams = popupContent.layoutParams as FrameLayout.LayoutParams
        layoutParams.bottomMargin = getPx(16 + marginBottom)
        messageView.setTextColor(ContextCompat.getColor(context, textColorInt))
        popupContainer.setBackgroundColor(ContextCompat.getColor(context, popupColor))

        iconRes?.let {
            popupIcon.setImageDrawable(ContextCompat.getDrawable(context, it))
            popupIcon.show()
        } ?: popupIcon.hide()
    }

    companion object {
        /**
         * All configuration is done through fields, so display must be the last call, after every
         * field is set.
         */
        fun show(
            context: Context,
            message: String,
            anchor: View?,
            duration: Long? = 3000,
            type: EvveDexPopupView.PopupType,
            gravity: Int = Gravity.BOTTOM,
            marginBottom: Int = 0,
            onDismissListener: (() -> Unit)? = null
        ) {
            val popupView = EvveDexPopupView(context)
            popupView.onDismissListener = onDismissListener
            popupView.marginBottom = marginBottom
            popupView.duration = duration
            popupView.message = message
            popupView.gravity = gravity
            popupView.anchor = anchor
            popupView.type = type
            popupView.display()
        }
    }

    fun display() {
        // Without an anchor, the popup is never handed to show, but it is still styled and given
        // its text.
        anchor?.apply {
            // The anchor's rootView is the parent passed to the inherited show, and this instance
            // is passed as the dismiss callback.
            show(rootView, duration ?: 3000, gravity, this@EvveDexPopupView)
        }

        // A null type matches else, so no colors, margin or icon changes are applied.
        // COMMUNICATION uses popupWarning as its text color, not as its background.
        when (type) {
            PopupType.WARNING -> applyStyle(R.color.popupWarning)
            PopupType.SUCCESS -> applyStyle(R.color.popupSuccess, iconRes = R.drawable.popupSuccessIcon)
            PopupType.COMMUNICATION -> applyStyle(R.color.popupCommunication, R.color.popupWarning)
            PopupType.ERROR -> applyStyle(R.color.popupError, iconRes = R.drawable.popupErrorIcon)
            else -> {
            }
        }

        // A null message leaves the layout's existing text unchanged.
        message?.let {
            messageView.text = it
        }
    }

    override fun onDismiss() {
        onDismissListener?.invoke()
    }

}
