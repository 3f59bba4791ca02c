/*
 * Popup with an arrow image, a card background and description text, all from a layout inflated by
 * init. showAnchoredTo places the popup below one anchor, then moves the arrow using a second
 * anchor. The setters look their views up by id on each call, so they need that layout already
 * inflated.
 */
package br.com.miretec.catalogitem.impl.checkout.edititem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import br.com.miretec.catalogitem.impl.R
import br.com.miretec.designsystem.widgets.PopupView


class InformationPopupView(context: Context) : PopupView(context) {

    override fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        FrameLayout.inflate(this.context, R.layout.view_information_popup_view, this)
    }

    private fun alignArrow(anchor: View, isAligmentToLeft: Boolean) {
        val location = IntArray(2)
        anchor.getLocationInWindow(location)

        // anchor.x is relative to the anchor's parent, and width / 2 is integer division: x 100
        // with width 41 gives 120.
        val middlePoint = anchor.x + (anchor.width / 2)
        val lp = findViewById<ImageView>(R.id.arrow).layoutParams as FrameLayout.LayoutParams

        // Shifts the arrow under the anchor's middle, relative to the anchor's position in the window
        if (isAligmentToLeft) {
            // When isAligmentToLeft is false the arrow keeps its layout margin.
            lp.leftMargin = middlePoint.toInt() - location[0]
        }
    }

    fun showAnchoredTo(anchor: View, tooltipAnchor: View, isAligmentToLeft: Boolean) {
        // The popup is shown before the arrow is adjusted, so the margin is set on an already
        // placed popup.
        super.showBelow(anchor, true)
        alignArrow(tooltipAnchor, isAligmentToLeft)
    }

    fun setPopupBackgroudColor(color: Int) {
        val arrow = findViewById<ImageView>(R.id.arrow)
        val bg = findViewById<CardView>(R.id.card)
        // One color tints both views, so the arrow matches the card.
        bg.setBackgroundColor(color)
        arrow.setColorFilter(color)
    }

    fun setText(text: String) {
        val tv = findViewById<TextView>(R.id.description)
        tv.text = text
    }
}
