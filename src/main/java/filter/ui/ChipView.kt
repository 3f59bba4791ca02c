/*
 * A horizontal chip that inflates its label layout into itself and shows a title plus an optional
 * bracketed quantity. Its activated and enabled states are ordinary view flags that callers such
 * as the tag binder set and read.
 */
package filter.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ids.RatingBarStyleable
import app.ui.binding9.LinearLabelsBaseBinding

class ChipView @JvmOverloads constructor(
    context: Context
) : LinearLayout(context) {

    private val binding = LinearLabelsBaseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after binding is created, because property initializers and init blocks run in
     * declaration order, so both text views exist here.
     */
    init {
        applyAttributes(context, null, 0)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val attributes = RatingBarStyleable.Chip
        // No attribute set and no default style are passed, so each read below falls back to the
        // default given here unless the theme supplies the attribute.
        val typedArray = context.obtainStyledAttributes(attrs, attributes, defStyleAttr, 0)
        isActivated = typedArray.getBoolean(RatingBarStyleable.Chip_activated, false)
        isEnabled = typedArray.getBoolean(RatingBarStyleable.Chip_enabled, false)
        binding.subtitleView.text = typedArray.getString(RatingBarStyleable.Chip_title)
        // The quantity attribute goes into titleView and the title into subtitleView, matching
        // what setQuantity and setTitle write.
        binding.titleView.text = typedArray.getString(RatingBarStyleable.Chip_quantity)
        // Recycling has to come after the last read, since a recycled TypedArray can no longer be
        // used.
        typedArray.recycle()
    }

    fun setQuantity(quantity: Int?) {
        if (quantity != null) {
            binding.titleView.visibility = View.VISIBLE
            // For example 4 shows as "(4)", while null hides the view instead of leaving the old
            // text on screen.
            binding.titleView.text = "($quantity)"
        } else {
            binding.titleView.visibility = View.GONE
        }
    }

    fun setTitle(title: String) {
        binding.subtitleView.text = title
    }
}
