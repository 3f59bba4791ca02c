package attrs

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.TypedValue
import android.view.View

/**
 * Shows the theme's ripple (colorControlHighlight) over the view when it is pressed; radius is the
 * corner radius of the ripple's bounds in pixels (0 = the whole rectangle).
 */
fun View.setRippleIndication(radius: Int) {
    val highlight = TypedValue()
    val color = if (context.theme.resolveAttribute(android.R.attr.colorControlHighlight, highlight, true)) {
        highlight.data
    } else {
        Color.LTGRAY
    }
    val mask = GradientDrawable().apply {
        setColor(Color.WHITE)
        cornerRadius = radius.toFloat()
    }
    foreground = RippleDrawable(ColorStateList.valueOf(color), null, mask)
}
