/*
 * A text view that draws icons from a font. fontType picks one of two font resources and iconSize
 * picks one of five dimension resources, and each setter applies its choice straight away.
 * Attributes are read once in init, and the view is removed from accessibility when it has no
 * content description.
 */
package br.com.miretec.designsystem.fonticon

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import br.com.miretec.designsystem.DesignSystemAttrs
import br.com.miretec.designsystem.DesignSystemDimens
import br.com.miretec.designsystem.DesignSystemIdValues

class FontIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * A value of 1 selects DesignSystemIdValues.firstId, and any other value selects secondId.
     */
    var fontType: Int = 0
        set(value) {
            field = value
            applyTypeface()
        }

    /**
     * Values 0 to 4 go from extra small to extra large. Anything else, such as 7, falls back to
     * medium, the same as the default 2.
     */
    var iconSize: Int = 2
        set(value) {
            field = value
            applyTextSize()
        }

    init {
        context.obtainStyledAttributes(attrs, DesignSystemAttrs.FontIcon, 0, 0).apply {
            fontType = getInt(DesignSystemAttrs.FontIcon_fontType, 0)
            iconSize = getInt(DesignSystemAttrs.FontIcon_iconSize, 2)
            // Checked only here, after the superclass has applied any XML content description. A
            // description set later does not undo the NO set here.
            updateImportantForAccessibility()
            recycle()
        }
    }

    private fun updateImportantForAccessibility() {
        val contentDescription = contentDescription
        if (contentDescription == null || contentDescription.isEmpty()) {
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO;
        }
    }

    private fun applyTextSize() {
        val textSize = when (iconSize) {
            0 -> DesignSystemDimens.iconSizeExtraSmall
            1 -> DesignSystemDimens.iconSizeSmall
            2 -> DesignSystemDimens.iconSizeMedium
            3 -> DesignSystemDimens.iconSizeLarge
            4 -> DesignSystemDimens.iconSizeExtraLarge
            else -> DesignSystemDimens.iconSizeMedium
        }
        // Pixel units are used because getDimensionPixelSize already returns pixels, so the size
        // is not scaled a second time as sp.
        setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            context.resources.getDimensionPixelSize(textSize).toFloat()
        )
    }

    private fun applyTypeface() {
        val typeface = when (fontType) {
            1 -> DesignSystemIdValues.firstId
            else -> DesignSystemIdValues.secondId
        }
        setTypeface(ResourcesCompat.getFont(context, typeface))
    }
}
