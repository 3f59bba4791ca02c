/*
 * Scales a FrameLayout's measured size by two factors, re-measuring with exact specs so the
 * children are laid out at the scaled size. The factors come from styled attributes at
 * construction and can be changed later, each change requesting a new layout.
 */
package br.com.miretec.toolkit.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import br.com.miretec.R

/**
 * FrameLayout whose measured width and height are scaled by the given percentages.
 */
open class CustomPercentageFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * A factor, not a percent: 1.0 keeps the measured width and 0.5 halves it. Each change
     * requests layout.
     */
    var widthPercentage = 1.0f
        set(widthPercentage) {
            field = widthPercentage
            requestLayout()
        }
    var heightPercentage = 1.0f
        set(heightPercentage) {
            field = heightPercentage
            requestLayout()
        }

    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomPercentageFrameLayout,
                defStyleAttr, 0
        )
        // Index 1 is the width factor and index 0 the height factor; both default to 1.0, so
        // missing attributes leave the size unchanged.
        widthPercentage = a.getFloat(1, 1.0f)
        heightPercentage = a.getFloat(0, 1.0f)
        a.recycle()
    }

    /**
     * Measures three times: first for the natural size, then with the scaled width fixed, then
     * with the scaled height taken from the second pass. Example: natural width 500 and factor 0.8
     * give an exact 400; if that pass measures height 300, factor 0.5 gives an exact 150. Width is
     * fixed first so the height reflects content at the new width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = View.MeasureSpec.makeMeasureSpec(
                (measuredWidth * widthPercentage).toInt(),
                View.MeasureSpec.EXACTLY
        )
        super.onMeasure(width, heightMeasureSpec)

        val height = View.MeasureSpec.makeMeasureSpec(
                (measuredHeight * heightPercentage).toInt(),
                View.MeasureSpec.EXACTLY
        )
        super.onMeasure(width, height)
    }
}
