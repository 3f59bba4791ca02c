package br.com.miretec.core.toolkit.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A row of dashes: the first filledItemsSize drawn filled, the next unfilledItemsSize drawn faded
 * (a stamp card's progress). The class was missing from the tree; its bindings set the two counts.
 */
class CustomDashProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var filledItems = 0
    private var unfilledItems = 0

    private val filledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val unfilledPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    fun setFilledItemsSize(size: Int) {
        filledItems = size.coerceAtLeast(0)
        invalidate()
    }

    fun setUnfilledItemsSize(size: Int) {
        unfilledItems = size.coerceAtLeast(0)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = filledItems + unfilledItems
        if (total == 0 || width == 0) return
        val gap = height / 2f
        val dashWidth = (width - gap * (total - 1)) / total
        for (index in 0 until total) {
            val left = index * (dashWidth + gap)
            val paint = if (index < filledItems) filledPaint else unfilledPaint
            canvas.drawRect(left, 0f, left + dashWidth, height.toFloat(), paint)
        }
    }
}
