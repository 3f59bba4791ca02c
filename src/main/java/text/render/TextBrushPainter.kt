/*
 * Paints a TextBlock's lines top to bottom, shifting the canvas down by each paragraph's height.
 * For a shader brush over several lines, one shader is sized to the whole block, so the gradient
 * runs across the lines instead of restarting in each one.
 */
package text.render

import android.graphics.Matrix
import kotlin.math.max
import text2.TextBlock
import ui.geometry.Size
import ui.graphics.Brush
import ui.graphics.Canvas
import ui.graphics.Shadow
import ui.graphics.ShaderBrush
import ui.graphics.ShaderBrushFactory
import ui.graphics.SolidColor
import ui.text.decoration.TextDecoration

fun TextBlock.drawTextWithBrush(
    canvas: Canvas,
    brush: Brush,
    shadow: Shadow?,
    textDecoration: TextDecoration?
) {
    canvas.save()
    when {
        // A single line, or a solid color that looks the same everywhere, needs no shared shader.
        lines.size <= 1 -> {
            drawLinesWithBrush(canvas, brush, shadow, textDecoration)
        }

        brush is SolidColor -> {
            drawLinesWithBrush(canvas, brush, shadow, textDecoration)
        }

        brush is ShaderBrush -> {
            // One shader spans the whole text block; its local matrix is shifted per line
            var totalHeight = 0f
            var maxWidth = 0f
            lines.forEach {
                totalHeight += it.paragraph.height
                maxWidth = max(maxWidth, it.paragraph.width)
            }

            // The size is the widest line by the summed heights; for example, lines of 100x20 and
            // 80x30 give 100x50.
            val shader = brush.createShader(Size(maxWidth, totalHeight))
            val shaderMatrix = Matrix()
            shader.getLocalMatrix(shaderMatrix)


            lines.forEach {
                it.paragraph.paint(
                    canvas,
                    ShaderBrushFactory.create(shader),
                    shadow,
                    textDecoration
                )
                canvas.translate(0f, it.paragraph.height)
                // With heights 20 and 30, the canvas sits 20 down after line one and the shader is
                // moved up 20, so line two samples the gradient from 20 to 50.
                shaderMatrix.setTranslate(0f, -it.paragraph.height)
                shader.setLocalMatrix(shaderMatrix)
            }
        }
    }

    canvas.restore()
}

private fun TextBlock.drawLinesWithBrush(
    canvas: Canvas,
    brush: Brush,
    shadow: Shadow?,
    textDecoration: TextDecoration?
) {
    lines.forEach {
        it.paragraph.paint(canvas, brush, shadow, textDecoration)
        canvas.translate(0f, it.paragraph.height)
    }
}
