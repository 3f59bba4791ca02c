/*
 * Builds color filters from a saturation matrix and applies them to image views, where 0 renders
 * grayscale and 1 restores original colors.
 */
package app.colors

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.widget.ImageView

fun saturationFilter(saturation: Float): ColorMatrixColorFilter {
    val matrix = ColorMatrix()
    matrix.setSaturation(saturation)
    return ColorMatrixColorFilter(matrix)
}

fun ImageView.restoreColor() {
    this.colorFilter = saturationFilter(1.0f)
}

fun ImageView.applyGrayscale() {
    this.colorFilter = saturationFilter(0f)
}
