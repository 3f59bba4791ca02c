package app.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * Draws an icon in a line of text at its own size, centred on the text's height.
 */
class IconImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    init {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val icon = drawable
        val fontMetrics = paint.fontMetricsInt
        val iconTop = y + (fontMetrics.descent + fontMetrics.ascent) / 2 - icon.bounds.height() / 2
        canvas.save()
        canvas.translate(x, iconTop.toFloat())
        icon.draw(canvas)
        canvas.restore()
    }
}
