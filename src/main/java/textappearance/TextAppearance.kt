package textappearance

import android.content.res.TypedArray
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.core.widget.TextViewCompat

/**
 * Applies the text appearance named by [appearanceIndex] (or [defaultAppearance] when the attribute
 * is absent, then at [defaultTextSize]) and the color named by [colorIndex] when it is set.
 */
fun TextView.applyTextAppearance(
    attributes: TypedArray,
    @StyleableRes appearanceIndex: Int,
    @StyleableRes colorIndex: Int,
    @StyleRes defaultAppearance: Int,
    @Px defaultTextSize: Int
) {
    TextViewCompat.setTextAppearance(this, attributes.getResourceId(appearanceIndex, defaultAppearance))
    if (!attributes.hasValue(appearanceIndex)) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize.toFloat())
    }
    if (attributes.hasValue(colorIndex)) {
        setTextColor(attributes.getColor(colorIndex, currentTextColor))
    }
}
