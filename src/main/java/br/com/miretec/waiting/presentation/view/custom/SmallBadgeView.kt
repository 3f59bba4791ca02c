/*
 * A card view with an icon, a title, a background and an optional right arrow, inflated into this
 * frame. The constructor assigns every styled attribute through the matching property, so each
 * view is set once during construction. Afterwards the same properties can be changed in code, and
 * each setter writes straight to its view. The title is always passed through RichTextFormatter
 * before display.
 */
package br.com.miretec.waiting.presentation.view.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import br.com.miretec.R
import ui.richtext.RichTextFormatter
import waiting.databinding.WaitingCardBinding3

class SmallBadgeView : FrameLayout {

    /**
     * Assigned first in the constructor body, before any property setter runs, because every
     * setter writes through it.
     */
    private val binding: WaitingCardBinding3

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        binding = WaitingCardBinding3.inflate(LayoutInflater.from(context), this, true)

        context.obtainStyledAttributes(attrs, R.styleable.SmallBadgeView, defStyleAttr, 0).apply {
            // A missing title becomes an empty string. A missing drawable keeps the property's
            // current default, and the setter still runs so the view shows it.
            title = getString(R.styleable.SmallBadgeView_title) ?: ""
            icon = getDrawable(R.styleable.SmallBadgeView_icon) ?: icon
            backgroundContainer = getDrawable(R.styleable.SmallBadgeView_backgroundContainer) ?: backgroundContainer
            // The arrow stays hidden unless the attribute is explicitly true.
            showRightArrow = getBoolean(R.styleable.SmallBadgeView_showRightArrow, false)
        }.also { it.recycle() }
    }

    /**
     * The defaults below are set before the constructor body reads the XML attributes, without
     * running the setters; a missing attribute keeps its default.
     */
    var icon: Drawable? = ContextCompat.getDrawable(context, R.drawable.small_badge_icon)
        set(value) {
            field = value
            binding.avatarImage.setImageDrawable(value)
        }

    var backgroundContainer: Drawable? = ContextCompat.getDrawable(context, R.drawable.small_badge_background)
        set(value) {
            field = value
            binding.cardLayout.background = value
        }

    var title: String? = ""
        set(value) {
            field = value
            // A null title is shown as empty text.
            binding.titleText.text = RichTextFormatter.format(value.orEmpty())
        }

    var showRightArrow: Boolean? = false
        set(value) {
            field = value
            // Null counts as false. GONE removes the arrow from the layout rather than leaving its
            // space empty.
            binding.iconImage.visibility = if (value == true) View.VISIBLE else View.GONE
        }

}
