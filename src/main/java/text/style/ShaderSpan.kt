package text.style

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/**
 * Paints text with a shader created by [shaderBrush] for the current [size], once a size is set.
 */
internal class ShaderSpan(
    private val shaderBrush: ShaderBrush
) : CharacterStyle(), UpdateAppearance {
    /**
     * Until this is set, drawing leaves the paint's shader untouched.
     */
    var size: Size? = null

    /**
     * A fresh shader is made on every draw, so size changes show on the next draw.
     */
    override fun updateDrawState(textPaint: TextPaint?) {
        textPaint?.let { tp ->
            size?.let { size ->
                tp.shader = shaderBrush.createShader(size)
            }
        }
    }
}
