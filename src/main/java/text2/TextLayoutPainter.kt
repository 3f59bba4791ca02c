package text2

import geometry.Offset
import geometry.Rects
import geometry.Sizes
import graphics.Canvas
import style.TextClipMode
import unit.PackedSize

object TextLayoutPainter {
    /**
     * Draws [textLayoutResult] on [canvas], clipping to the layout size when the text overflows
     * and the layout input asks for clipping.
     */
    fun paint(
        canvas: Canvas,
        textLayoutResult: TextLayoutResult
    ) {
        // Clips only when the text overflows and the clip mode equals clip. Otherwise it draws
        // past the layout bounds.
        val clipping = textLayoutResult.hasOverflow && TextClipMode.areEqual(
            textLayoutResult.layoutInput.overflow,
            TextClipMode.clip()
        )
        if (clipping) {
            val textWidth = PackedSize.width(textLayoutResult.size)
            val textHeight = PackedSize.height(textLayoutResult.size)
            // The clip rectangle starts at the origin and spans the packed width and height.
            val clipRect = Rects.create(
                Offset.zero(),
                Sizes.of(textWidth, textHeight)
            )

            // save comes before clipRect so that the restore in finally removes only this clip.
            canvas.save()
            canvas.clipRect(clipRect)
        }
        try {
            val style = textLayoutResult.layoutInput.style

            // Get the current brush
            val brush = style.brush

            // Get the alpha value
            val alpha = style.alpha

            // Paint the multi-paragraph layout
            if (brush != null) {
                // Paint with brush if available
                textLayoutResult.multiParagraph.paint(
                    canvas = canvas,
                    brush = brush,
                    offset = style.startOffset,
                    alpha = alpha
                )
            } else {
                // Paint with solid color
                textLayoutResult.multiParagraph.paint(
                    canvas = canvas,
                    color = style.color,
                    offset = style.startOffset,
                    alpha = alpha
                )
            }
        } finally {
            // Guarded by the same flag as save, so save and restore stay balanced even if painting
            // throws.
            if (clipping) {
                canvas.restore()
            }
        }
    }
}
