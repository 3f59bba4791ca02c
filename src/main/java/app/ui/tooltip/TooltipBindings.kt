@file:JvmName("TooltipBindings")

package app.ui.tooltip

import android.view.View
import androidx.appcompat.widget.TooltipCompat

/**
 * Gives the view a tooltip from a string resource formatted with the given arguments. Resource id
 * 0 clears the tooltip.
 */
fun setTooltip(view: View, tooltipRes: Int, args: Array<out Any?>?) {
    val text = if (tooltipRes != 0) {
        view.context.getString(tooltipRes, *(args ?: emptyArray()))
    } else {
        null
    }
    TooltipCompat.setTooltipText(view, text)
}
