/*
 * Pick between a selected and an unselected look for a Button from one flag: one call swaps the
 * background drawable, the other the text color, which must be a resolved color int, not a
 * resource id.
 */
package app.ui.buttons

import android.graphics.drawable.Drawable
import android.widget.Button
import androidx.annotation.ColorInt

fun Button.applySelectionBackground(
    isSelected: Boolean,
    selectedBackground: Drawable,
    unselectedBackground: Drawable
) {
    background = if (isSelected) selectedBackground else unselectedBackground
}

fun Button.applySelectionTextColor(
    isSelected: Boolean,
    @ColorInt selectedColor: Int,
    @ColorInt unselectedColor: Int
) {
    setTextColor(if (isSelected) selectedColor else unselectedColor)
}
