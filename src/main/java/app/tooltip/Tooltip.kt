/*
 * Shows a colored popup that points at an anchor view, using a layout inflated in init. Callers
 * set anchor, message, position, type and centralizedTextAlignment, then call refresh. Refresh
 * opens the window through showPopup, styles it by type and moves the arrow under the anchor's
 * horizontal middle. Each showPopup call first closes the window it opened before, and it can
 * close the new window after a duration. When refresh passes this tooltip as the listener, closing
 * the window reaches onDismiss and then onDismissListener.
 */
package app.tooltip

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.miretec.designsystem.AnimationStyleIds
import br.com.miretec.designsystem.ColorIds
import br.com.miretec.designsystem.DesignSystemViewIds
import br.com.miretec.designsystem.DrawableIds
import br.com.miretec.designsystem.PopupBaseView
import br.com.miretec.designsystem.PopupBaseView.DismissListener
import br.com.miretec.designsystem.TooltipViewIds
import br.com.miretec.designsystem.toPx

class Tooltip(context: Context) : PopupBaseView(context), DismissListener {

    private val messageView: TextView = findViewById(TooltipViewIds.popupMessage)
    private val container: ConstraintLayout = findViewById(TooltipViewIds.popupContainer)
    private val icon: AppCompatImageView = findViewById(TooltipViewIds.popupIcon)
    private val arrow: ImageView = findViewById(TooltipViewIds.popupArrow)

    var onDismissListener: (() -> Unit)? = null
    var anchor: View? = null
    var message: CharSequence? = null
    var centralizedTextAlignment: Boolean = false
    var position: Position = Position.BELOW
    var type: Type2 = Type2.WARNING
    /**
     * Holds the window from the latest showPopup call, so the next call can close it without
     * firing its listener.
     */
    private var shownWindow: PopupWindow? = null

    enum class Type2 {
        SUCCESS, ERROR, WARNING, COMMUNICATION
    }

    enum class Position {
        BELOW, ABOVE
    }

    override fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        inflate(this.context, DesignSystemViewIds.tooltip, this)
    }

    override fun showPopup(
        @NonNull anchor: View,
        duration: Long?,
        gravity: Int,
        offsetX: Int,
        offsetY: Int,
        listener: DismissListener?
    ) {

        this.listener = listener

        // The listener is cleared before dismissing, so replacing a tooltip does not report the
        // old one as dismissed.
        shownWindow?.let {
            it.setOnDismissListener(null)
            it.dismiss()
        }

        // The window is focusable only when no duration is given.
        popupWindow = PopupWindow(
                this,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                duration == null
        )

        shownWindow = popupWindow
        popupWindow.animationStyle = AnimationStyleIds.tooltipAnimation
        popupWindow.setBackgroundDrawable(ColorDrawable())

        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val xPos = location[0]
        // With TOP, y is counted from the top, so the popup starts below the anchor: for an anchor
        // at y 300 and 48 high, y is 348. Otherwise y is counted from the bottom: for a root 1920
        // high, y is 1920 − 300 = 1620, so the popup ends at the anchor's top edge.
        val yPos = when (gravity) {
            Gravity.TOP -> location[1] + anchor.measuredHeight
            else -> anchor.rootView.measuredHeight - location[1]
        }

        // With CENTER_HORIZONTAL OR-ed in, xPos is an offset from the horizontal center.
        popupWindow.showAtLocation(
                anchor,
                gravity or Gravity.CENTER_HORIZONTAL,
                xPos,
                yPos
        )

        duration?.let {
            // The window is captured here. If showPopup runs again before the delay ends,
            // popupWindow no longer matches it, and the delayed callback leaves the newer window
            // open.
            val timedWindow = popupWindow
            postDelayed({
                if (popupWindow === timedWindow) dismissPopup(this)
            }, duration)
        }

        // This listener is set after showing. A later dismissal reaches this call's listener
        // unless a newer showPopup call cleared it first.
        popupWindow.setOnDismissListener {
            notifyDismiss2(listener)
        }
    }

    fun refresh() {
        // With a null anchor nothing is shown or styled, but the message is still set. Showing
        // comes before styling and arrow placement. No duration is passed, so the window stays
        // open until it is dismissed.
        anchor?.let {
            showPopup(it, null, arrowGravity(position), listener = this)
            when (type) {
                Type2.SUCCESS -> applyStyle(ColorIds.colorSuccess, ColorIds.colorText, DrawableIds.iconSuccess)
                Type2.ERROR -> applyStyle(ColorIds.colorError, ColorIds.colorText, DrawableIds.iconError)
                Type2.WARNING -> applyStyle(ColorIds.colorWarning, ColorIds.colorText, null)
                Type2.COMMUNICATION -> applyStyle(ColorIds.colorCommunication, ColorIds.colorWarning, null)
            }
            alignArrow(it, arrowRotation(position), position)
        }
        message?.let { messageView.text = it }
    }

    override fun onDismiss() {
        onDismissListener?.invoke()
    }

    private fun arrowRotation(position: Position) = when (position) {
        Position.ABOVE -> 180
        Position.BELOW -> 0
    }

    /**
     * ABOVE uses BOTTOM so that showPopup measures y from the bottom of the window.
     */
    private fun arrowGravity(position: Position) = when (position) {
        Position.ABOVE -> Gravity.BOTTOM
        Position.BELOW -> Gravity.TOP
    }

    private fun alignArrow(
        @NonNull anchor: View,
        rotation: Int,
        position: Position
    ) {

        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        // Uses the anchor's x within the window, from the location fetched above.
        val anchorMiddleX = location[0] + (anchor.width / 2)

        arrow.rotation = rotation.toFloat()
        val layoutParams = findViewById<ImageView>(TooltipViewIds.popupArrow)
            .layoutParams as FrameLayout.LayoutParams
        when (position) {
            Position.BELOW -> {
                layoutParams.topMargin = 10.toPx()
                layoutParams.gravity = Gravity.TOP
            }
            else -> {
                // topMargin is reset because the same params may still hold the BELOW margin from
                // an earlier refresh.
                layoutParams.topMargin = 0
                layoutParams.bottomMargin = 10.toPx()
                layoutParams.gravity = Gravity.BOTTOM
            }
        }
        // For example, an anchor at x 200 that is 100 wide has its middle at 250, so the arrow's
        // left margin becomes 226.
        layoutParams.leftMargin = anchorMiddleX - 24
    }

    private fun applyStyle(
        @ColorRes popupColor: Int,
        @ColorRes textColor: Int,
        @DrawableRes icon: Int? = null
    ) {

        messageView.setTextColor(ContextCompat.getColor(context, textColor))

        // This only sets center alignment. When the flag is false, the current alignment stays as
        // it is.
        if (centralizedTextAlignment) {
            messageView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        container.setBackgroundColor(ContextCompat.getColor(context, popupColor))
        arrow.setColorFilter(ContextCompat.getColor(context, popupColor))
        // A null icon hides the icon view, as happens for WARNING and COMMUNICATION.
        icon?.let {
            this.icon.setImageDrawable(ContextCompat.getDrawable(context, icon))
            this.icon.visibility = View.VISIBLE
        } ?: run { this.icon.visibility = View.GONE }
    }

    private fun notifyDismiss2(listener: DismissListener?) {
        listener?.onDismiss()
    }

    private fun dismissPopup(tooltip: Tooltip) {
        tooltip.popupWindow.dismiss()
    }
}
