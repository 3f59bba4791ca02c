package app.comparator

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import dish.ui.DishImageLoader

/**
 * Loads the image like [DishImageLoader.loadImage] with the dish placeholders; grayscale drains its
 * colours (saturation 0), otherwise any earlier filter is cleared for a recycled view.
 */
internal fun DishImageLoader.loadImage(url: String?, grayscale: Boolean) {
    loadImage(imagePath = url)
    imageView.colorFilter = if (grayscale) {
        ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    } else {
        null
    }
}
